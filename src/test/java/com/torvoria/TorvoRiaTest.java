/*
 * Drives the TorvoRia mod through the host loader and Forge's event bus, and checks its injury
 * rules only from outside. Tests place entities on a server or client Level and seed or read
 * per-part levels through InjuryData. They then post Forge events (damage through m_6469_, ticks,
 * falls, explosions, deaths, interactions, HUD and player rendering) or use an item through
 * Game.use. The asserts cover levels, effect amplifiers, chat messages, held stacks and model
 * visibility. The mod loads once for the class, while JUnit builds a fresh instance, and so fresh
 * fields, for every test method.
 */
package com.torvoria;

import static com.torvoria.BodyPart.*;
import static host.Game.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.event.level.ExplosionEvent.Detonate;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Through the mod as the host loads it: the handlers, items and channel that TorvoRia registers.
class TorvoRiaTest {
    /**
     * New for every test, and the villager stands at the origin beside the player until a test
     * moves it.
     */
    final Level server = new Level(false);
    final ServerPlayer player = new ServerPlayer(server);
    final Villager villager = new Villager(server);

    /**
     * Game.load caches what it builds, so this is the only real load and the first test's own call
     * only reads the cache.
     */
    @BeforeAll
    static void loadTheMod() throws Exception { load(); }

    /**
     * Forge's post returns true when a cancellable event was cancelled, which the villager test
     * asserts on.
     */
    static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    // Sets levels as a save would hold them, past the mod's rules: part, level, part, level...
    static void set(Entity entity, Object... levels) { for (int i = 0; i < levels.length; i += 2) InjuryData.setLocal(entity, (BodyPart) levels[i], (int) levels[i + 1]); }

    /**
     * Reads through InjuryData.get in the order the parts are given, so one list comparison checks
     * several parts.
     */
    static List<Integer> levels(Entity entity, BodyPart... parts) { return Stream.of(parts).map(part -> InjuryData.get(entity, part)).toList(); }

    // Each effect's amplifier, -1 where the entity lacks it.
    static List<Integer> amplifiers(LivingEntity entity, MobEffect... effects) { return Stream.of(effects).map(e -> entity.effects.containsKey(e) ? entity.effects.get(e).amplifier() : -1).toList(); }

    @Test
    void loadingRegistersTheItemsTheEffectAndTwoTabs() throws Exception {
        // The comparison is ordered, so it also expects the registry to hold the seven items in
        // exactly this registration order.
        List<Object> items = List.copyOf(ForgeRegistries.ITEMS.entries.values());
        assertEquals(List.of(TorvoRia.BANDAGE.get(), TorvoRia.ICE_PACK.get(), TorvoRia.SURGICAL_KNIFE.get(), TorvoRia.RIGHT_ARM_PROSTHESIS.get(),
                TorvoRia.LEFT_ARM_PROSTHESIS.get(), TorvoRia.RIGHT_LEG_PROSTHESIS.get(), TorvoRia.LEFT_LEG_PROSTHESIS.get()), items);
        assertTrue(ForgeRegistries.MOB_EFFECTS.entries.containsValue(TorvoRia.HEADACHE.get()));
        // Expects the first two cached tabs to hold all seven items and the food tab none.
        assertEquals(List.of(items, items, List.of()), load().stream().map(tab -> tab.items).toList());
    }

    @Test
    void combatHurtsThePartThatWasHit() {
        // While invulnerable, LivingEntity.m_6469_ returns before posting a damage event, so only
        // the second falling-block hit can reach the mod.
        for (boolean invulnerable : new boolean[]{true, false}) {
            player.invulnerable = invulnerable;
            player.m_6469_(new DamageSource(new FallingBlockEntity(server), null), 1);
        }
        Monster zombie = new Monster(server);
        // Afterwards the head should be at 1 and the four limbs at 1 between them; which limb is
        // not fixed, so only the sum is checked.
        player.m_6469_(new DamageSource(zombie, zombie), 3);
        assertEquals(List.of(1), levels(player, HEAD));
        assertEquals(1, levels(player, RIGHT_ARM, LEFT_ARM, RIGHT_LEG, LEFT_LEG).stream().mapToInt(i -> i).sum());
        assertEquals("§eРана: голова §7(уровень 1/3)", player.messages.get(0));
        villager.position = new Vec3(2, 0, 0);
        // Worked aim: with the villager at x=2 and the eyes at (0, 1.62), hit aims at the near
        // face x=1.7 at height 1.0, a look of (1.7, -0.62) over 1.81. Three hits should raise the
        // right arm to 3 and leave the left arm at 0.
        for (int i = 0; i < 3; i++) hit(player, villager, 1.0);
        assertEquals(List.of(3, 0), levels(villager, RIGHT_ARM, LEFT_ARM));
        set(villager, RIGHT_ARM, 4);
        // The 4 written above is past what damage can reach, as damage caps at 3 in the prosthesis
        // test.
        hit(player, villager, 1.0);
        assertEquals(List.of("Villager 35"), server.entityEvents);
        assertEquals(List.of(0), amplifiers(villager, f_19597_));
    }

    @Test
    void theDetectorPicksHeadTorsoLegsAndTheArmsWhenTheRayMisses() {
        // Looking due west from 1.62, the ray meets the face at x=-1.7 near the top of the
        // 1.8-tall box, which should read as HEAD.
        villager.position = new Vec3(-2, 0, 0);
        player.look = new Vec3(-1, 0, 0);
        assertEquals(HEAD, BodyPartDetector.detect(villager, player));
        player.look = new Vec3(1, 0, 0);
        // Looking east, away from the villager, the ray misses and LEFT_ARM is the expected
        // fallback.
        assertEquals(LEFT_ARM, BodyPartDetector.detect(villager, player));
        // Aiming at 1.35, 0.27 below the eyes, should raise TORSO to 1; aiming at 0.3 should lift
        // one of the legs seeded at 2 to 3, for a sum of 5.
        hit(player, villager, 1.35);
        set(villager, LEFT_LEG, 2, RIGHT_LEG, 2);
        hit(player, villager, 0.3);
        assertEquals(List.of(1, 5, 1), List.of(levels(villager, TORSO).get(0), levels(villager, LEFT_LEG).get(0) + levels(villager, RIGHT_LEG).get(0), amplifiers(villager, f_19597_).get(0)));
    }

    @Test
    void ticksBringThePenaltiesOfEachLevel() {
        set(player, LEFT_LEG, 2, RIGHT_ARM, 1, RIGHT_LEG, 4, LEFT_ARM, 4);
        // Left leg 2, right arm 1 and two fitted 4s should give slowness 1, weakness 0 and no jump
        // boost.
        post(new LivingTickEvent(player));
        assertEquals(List.of(1, 0, -1), amplifiers(player, f_19597_, f_19613_, f_19603_));
        set(player, RIGHT_LEG, 3, RIGHT_ARM, 3, HEAD, 3);
        // With the right arm now amputated at 3, the bandages held in that hand are expected to
        // move to the inventory, emptying the hand.
        player.m_21008_(MAIN_HAND, stack("bandage", 2));
        player.f_19797_ = 40;
        post(new LivingTickEvent(player));
        assertEquals(List.of(2, 2, 250, 0, 0, 0), amplifiers(player, f_19597_, f_19613_, f_19603_, TorvoRia.HEADACHE.get(), f_19604_, f_19615_));
        assertEquals("[2 torvoria:bandage] 0 null", player.m_150109_().items + " " + player.m_21205_());
        player.f_19797_ = 41;
        post(new LivingTickEvent(player));
        // Health starts at 20, so the 41st tick is expected to cost exactly one point.
        assertEquals(19, player.health);
    }

    @Test
    void penaltiesAreForPlayersOnTheServerAndNotForProstheses() {
        // Levels of 2 gave the server player slowness above, yet the villager and a client
        // LocalPlayer should get nothing, as should the server player with only fitted 4s.
        for (LivingEntity entity : List.of(villager, new LocalPlayer(new Level(true)), player)) {
            set(entity, LEFT_LEG, entity == player ? 4 : 2, LEFT_ARM, entity == player ? 4 : 2);
            post(new LivingTickEvent(entity));
            assertEquals(List.of(), List.copyOf(entity.effects.keySet()));
        }
    }

    @Test
    void explosionsHurtTheLimbsOnTheirSideAndDeathClearsAll() {
        // An explosion 4 west and 2 south should hurt only the right arm and right leg, by 1 each.
        post(new Detonate(new Explosion(new Vec3(-4, 0, 2)), List.of(player)));
        assertEquals(List.of(1, 0, 1, 0), levels(player, RIGHT_ARM, LEFT_ARM, RIGHT_LEG, LEFT_LEG));
        // At 3 west and 3 south all four limbs take 1, so the right side reaches 2 and the left 1.
        post(new Detonate(new Explosion(new Vec3(-3, 0, 3)), List.of(player)));
        assertEquals(List.of(2, 1, 2, 1), levels(player, RIGHT_ARM, LEFT_ARM, RIGHT_LEG, LEFT_LEG));
        set(player, HEAD, 3, TORSO, 4);
        post(new LivingDeathEvent(player));
        assertEquals(List.of(0, 0, 0, 0, 0, 0), levels(player, BodyPart.values()));
    }

    @Test
    void fallsHurtTheLegsByDistance() {
        // Expected: 3.9 leaves both legs at 0, 4 adds 1 to one leg, and 10 and 13 raise both legs
        // equally, to at least 2 and 3.
        float[] distances = {3.9F, 4, 10, 13};
        for (int i = 0; i < 4; i++) {
            // A new player per distance, so no fall adds to the one before.
            ServerPlayer faller = new ServerPlayer(server);
            post(new LivingFallEvent(faller, distances[i]));
            List<Integer> legs = levels(faller, LEFT_LEG, RIGHT_LEG);
            assertTrue(i < 2 ? legs.get(0) + legs.get(1) == i : legs.get(0) == legs.get(1) && legs.get(0) >= i, distances[i] + ": " + legs);
        }
    }

    @Test
    void aBandageHealsTheFirstInjuredPartOnce() {
        set(player, RIGHT_ARM, 4, TORSO, 2, LEFT_LEG, 1);
        // The fitted arm at 4 is passed over: the torso goes from 2 to 1, the left leg stays at 1,
        // and one of two bandages is used.
        use(server, player, stack("bandage", 2));
        assertEquals(List.of(4, 1, 1), levels(player, RIGHT_ARM, TORSO, LEFT_LEG));
        assertEquals("1 torvoria:bandage, [§aПеревязано: тело]", player.m_21205_() + ", " + player.messages);
    }

    @Test
    void itemsChangeNothingWithNothingToTreatOrOnTheClient() {
        ItemStack bandage = stack("bandage", 1);
        set(player, RIGHT_ARM, 4);
        // Only a fitted arm is injured, so the bandage finds nothing to treat and keeps its count
        // of 1.
        use(server, player, bandage);
        set(player, HEAD, 1, LEFT_LEG, 3);
        // Without a bandage in the off hand the ice pack leaves the head at 1, and the prosthesis
        // finds no amputated right leg.
        use(server, player, stack("ice_pack", 1));
        use(server, player, stack("right_leg_prosthesis", 1));
        player.m_21008_(OFF_HAND, stack("bandage", 1));
        // The off-hand bandage now gives the ice pack its partner, yet uses on a client
        // Level(true) must change nothing and send no message.
        for (String item : new String[]{"bandage", "ice_pack", "left_leg_prosthesis"}) use(new Level(true), player, stack(item, 1));
        assertEquals(List.of(4, 1, 3, 0), levels(player, RIGHT_ARM, HEAD, LEFT_LEG, RIGHT_LEG));
        assertEquals("1, 1 torvoria:left_leg_prosthesis, []", bandage.count + ", " + player.m_21205_() + ", " + player.messages);
    }

    @Test
    void anIcePackWithABandageInTheOffHandHealsTheHead() {
        set(player, HEAD, 2);
        player.m_21008_(OFF_HAND, stack("bandage", 3));
        // The head goes from 2 to 1 and one ice pack is used, while all three off-hand bandages
        // stay.
        use(server, player, stack("ice_pack", 2));
        assertEquals(List.of(1), levels(player, HEAD));
        assertEquals("1 torvoria:ice_pack, 3 torvoria:bandage", player.m_21205_() + ", " + player.m_21206_());
    }

    @Test
    void theKnifeSelectsWrappingAroundAndAmputatesTheSelectedLimb() {
        set(player, RIGHT_LEG, 2);
        player.m_21008_(MAIN_HAND, stack("surgical_knife", 1));
        player.sneaking = true;
        // The fourth sneaking use should select the right arm and the sixth wrap round to the
        // right leg, which the plain use amputates from 2 to 3 for one point of knife damage.
        for (int i = 0; i < 6; i++) use(server, player, null);
        player.sneaking = false;
        use(server, player, null);
        assertEquals(List.of(3), levels(player, RIGHT_LEG));
        assertEquals(List.of("§eВыбрано: правая рука", "§cАмпутирована: правая нога"), List.of(player.messages.get(3), player.messages.get(6)));
        assertEquals(1, player.m_21205_().damage);
    }

    @Test
    void theKnifeRefusesALimbBelow2OrFittedAndWearsOut() {
        set(player, RIGHT_ARM, 1);
        // No limb was selected, yet the cut lands on the right arm, so that is the knife's first
        // selection; levels 1 and 4 are each refused with one message.
        use(server, player, stack("surgical_knife", 1));
        set(player, RIGHT_ARM, 4);
        use(server, player, null);
        assertEquals(List.of(4), levels(player, RIGHT_ARM));
        assertEquals(2, player.messages.stream().filter(m -> m.startsWith("§7Для ампутации")).count());
        set(player, RIGHT_ARM, 2);
        // At damage 63, one cut at level 2 should amputate the arm to 3 and wear the knife out to
        // an empty stack.
        player.m_21205_().damage = 63;
        use(server, player, null);
        assertEquals(List.of(3), levels(player, RIGHT_ARM));
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void aProsthesisFitsAnAmputatedLimbAndLevelsStayWithin0To3() {
        set(player, LEFT_ARM, 3);
        // Fitting turns the amputated 3 into 4 and uses up the single prosthesis.
        use(server, player, stack("left_arm_prosthesis", 1));
        assertTrue(player.m_21205_().m_41619_());
        // Expected rules: damage leaves a fitted 4 alone, caps the head at 3 though 5 is asked,
        // heal keeps 0 at 0, and set raises -1 to 0.
        InjuryData.damage(player, LEFT_ARM, 1);
        InjuryData.damage(player, HEAD, 5);
        InjuryData.heal(player, TORSO);
        InjuryData.set(player, RIGHT_LEG, -1);
        assertEquals(List.of(4, 3, 0, 0), levels(player, LEFT_ARM, HEAD, TORSO, RIGHT_LEG));
    }

    @Test
    void villagersAreBandagedAndFitted() {
        for (String item : new String[]{"left_leg_prosthesis", "bandage"}) {
            player.m_21008_(MAIN_HAND, stack(item, 2));
            // With the villager uninjured neither item acts, so post returns false.
            assertFalse(post(new EntityInteract(player, MAIN_HAND, villager)));
        }
        set(villager, TORSO, 1, LEFT_LEG, 3);
        // The bandage heals the torso from 1 to 0 but leaves the amputated leg at 3; the
        // prosthesis then fits that leg to 4, and a second try finds nothing and cancels nothing.
        assertTrue(post(new EntityInteract(player, MAIN_HAND, villager)));
        assertEquals(1, player.m_21205_().count);
        player.m_21008_(MAIN_HAND, stack("left_leg_prosthesis", 2));
        assertTrue(post(new EntityInteract(player, MAIN_HAND, villager)));
        assertFalse(post(new EntityInteract(player, MAIN_HAND, villager)));
        assertEquals(1, player.m_21205_().count);
        assertEquals(List.of(0, 4), levels(villager, TORSO, LEFT_LEG));
    }

    @Test
    void levelsReachTheClientOnlyThroughTheSyncPacketAndTheHudDrawsThem() {
        LocalPlayer local = new LocalPlayer(new Level(true));
        // Minecraft's single instance keeps this client player after the test, since nothing here
        // clears it.
        Minecraft.m_91087_().f_91074_ = local;
        // Only the server player's levels should reach the local player through the sync packet;
        // the villager's right-arm damage must not appear there.
        InjuryData.damage(player, LEFT_ARM, 2);
        InjuryData.damage(villager, RIGHT_ARM, 1);
        GuiGraphics graphics = new GuiGraphics();
        post(new RenderGuiEvent.Post(graphics));
        assertEquals(List.of(2, 0), levels(local, LEFT_ARM, RIGHT_ARM));
        assertEquals(List.of("Левая рука: 2", "Правая рука: 0"), graphics.drawn.subList(4, 6));
    }

    @Test
    void amputatedLimbsAreHiddenDuringTheRenderOnly() {
        PlayerRenderer renderer = new PlayerRenderer();
        PlayerModel<?> model = renderer.m_7200_();
        set(player, LEFT_ARM, 3);
        // An amputated left arm (3) should hide only the model's left arm and its sleeve, of the
        // eight limb parts.
        post(new RenderPlayerEvent.Pre(player, renderer));
        assertEquals(List.of(false, false, true, true, true, true, true, true), Stream.of(model.f_102812_, model.f_103374_, model.f_102811_, model.f_103375_,
                model.f_102813_, model.f_103377_, model.f_102814_, model.f_103376_).map(part -> part.f_104207_).toList());
        // Post restores them, so the hiding lasts one render; a fitted arm (4) stays shown.
        post(new RenderPlayerEvent.Post(player, renderer));
        assertTrue(model.f_102812_.f_104207_ && model.f_103374_.f_104207_);
        set(player, LEFT_ARM, 4);
        post(new RenderPlayerEvent.Pre(player, renderer));
        assertTrue(model.f_102812_.f_104207_ && model.f_103374_.f_104207_);
    }
}
