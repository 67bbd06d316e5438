// Stand-in of the host's part: loads the mod as Forge does and plays one short scene.
package host;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Game {
    static List<BuildCreativeModeTabContentsEvent> tabs;

    // Reads the mod id from META-INF/mods.toml, constructs its @Mod class with a mod bus, then fires registration,
    // client setup (on a client) and the tools, combat and food tabs, which it returns as built; once a run.
    public static synchronized List<BuildCreativeModeTabContentsEvent> load() throws Exception {
        if (tabs != null) return tabs;
        try (InputStream toml = Game.class.getResourceAsStream("/META-INF/mods.toml")) {
            Matcher modId = Pattern.compile("(?m)^modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes()));
            // Named outright, where Forge finds the @Mod class by scanning the mod's classes for
            // that annotation.
            Class<?> modClass = Class.forName("com.torvoria.TorvoRia");
            if (!modId.find() || !modId.group(1).equals(modClass.getAnnotation(Mod.class).value())) throw new IllegalStateException("mods.toml names another mod than " + modClass);
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.begin(modBus);
            modClass.getConstructor().newInstance();
            // A single RegisterEvent for all registries, where Forge posts one per registry.
            modBus.post(new RegisterEvent());
            if (DistExecutor.side == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
            // Only three tabs are built, where Forge posts this event for every creative tab.
            tabs = List.of(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_),
                    new BuildCreativeModeTabContentsEvent(new ResourceLocation("minecraft", "food_and_drinks")));
            tabs.forEach(modBus::post);
            return tabs;
        }
    }

    public static void main(String[] args) throws Exception {
        for (BuildCreativeModeTabContentsEvent tab : load()) System.out.println("[creative tab " + tab.getTabKey() + "] " + tab.items);
        Level server = new Level(false);
        ServerPlayer player = new ServerPlayer(server);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true));
        Monster zombie = new Monster(server);
        Villager villager = new Villager(server);
        villager.position = new Vec3(2, 0, 0);

        say("A zombie hits the player; then gravel falls on the player's head three times");
        player.m_6469_(new DamageSource(zombie, zombie), 3);
        for (int i = 0; i < 3; i++) player.m_6469_(new DamageSource(new FallingBlockEntity(server), null), 1);
        say("The player hits a villager two blocks east, once in the chest and three times in the side");
        hit(player, villager, 1.35);
        for (int i = 0; i < 3; i++) hit(player, villager, 1.0);
        System.out.println("[villager] effects " + villager.effects.values());
        say("The player falls 11 blocks; then a creeper explodes 4 blocks west and 2 south of the player");
        EVENT_BUS.post(new LivingFallEvent(player, 11));
        EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(new Vec3(-4, 0, 2)), List.of(player)));
        hud();
        say("40 ticks pass");
        for (player.f_19797_ = 1; player.f_19797_ <= 40; player.f_19797_++) EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
        System.out.println("[player] effects " + player.effects.values() + ", health " + player.health);

        say("The player uses a bandage, then an ice pack with a bandage in the off hand");
        use(server, player, stack("bandage", 4));
        player.m_21008_(InteractionHand.OFF_HAND, stack("bandage", 4));
        use(server, player, stack("ice_pack", 1));
        say("The player sneak-uses the surgical knife three times, uses it, then fits a right leg prosthesis");
        player.m_21008_(InteractionHand.MAIN_HAND, stack("surgical_knife", 1));
        player.sneaking = true;
        for (int i = 0; i < 3; i++) use(server, player, null);
        player.sneaking = false;
        use(server, player, null);
        use(server, player, stack("right_leg_prosthesis", 1));
        say("The player bandages the villager, then fits it a right arm prosthesis");
        for (String item : new String[]{"bandage", "right_arm_prosthesis"}) {
            player.m_21008_(InteractionHand.MAIN_HAND, stack(item, 1));
            if (EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, villager))) System.out.println("[villager] does not open its trades");
        }

        hud();
        PlayerRenderer renderer = new PlayerRenderer();
        PlayerModel<?> model = renderer.m_7200_();
        say("The player is drawn");
        EVENT_BUS.post(new RenderPlayerEvent.Pre(Minecraft.m_91087_().f_91074_, renderer));
        System.out.println("[render] shown, right then left: arms " + model.f_102811_.f_104207_ + " " + model.f_102812_.f_104207_ + ", legs " + model.f_102813_.f_104207_ + " " + model.f_102814_.f_104207_
                + ", sleeves " + model.f_103375_.f_104207_ + " " + model.f_103374_.f_104207_ + ", trousers " + model.f_103377_.f_104207_ + " " + model.f_103376_.f_104207_);
        EVENT_BUS.post(new RenderPlayerEvent.Post(Minecraft.m_91087_().f_91074_, renderer));
        say("The player dies");
        EVENT_BUS.post(new LivingDeathEvent(player));
        hud();
    }

    static void say(String what) { System.out.println("\n> " + what); }

    static void hud() {
        say("The HUD is drawn");
        EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics()));
    }

    // The attacker aims at the given height on the near side of a target east or west of it, and hits it.
    public static void hit(LivingEntity attacker, LivingEntity target, double height) {
        double dx = target.m_20185_() - attacker.m_20185_(), dy = height - 1.62;
        dx -= Math.signum(dx) * 0.3;
        attacker.look = new Vec3(dx / Math.hypot(dx, dy), dy / Math.hypot(dx, dy), 0);
        target.m_6469_(new DamageSource(attacker, attacker), 1);
    }

    public static ItemStack stack(String item, int count) { return new ItemStack(ForgeRegistries.ITEMS.entries.get(new ResourceLocation("torvoria", item)), count); }

    // Puts the stack (when one is given) into the player's main hand, then uses what the hand holds.
    public static void use(Level level, Player player, ItemStack held) {
        if (held != null) player.m_21008_(InteractionHand.MAIN_HAND, held);
        // Drops the holder that use returns, so the hand keeps what the item left there; the
        // game's server puts the returned stack into the hand.
        player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }
}
