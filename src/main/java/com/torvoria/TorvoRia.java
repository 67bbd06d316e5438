/*
 * Mod entry point. Static fields create the network channel and the deferred registers for the
 * HEADACHE effect, the bandage, ice pack and surgical knife, and four limb prostheses. The
 * constructor registers the sync packet, attaches the registers and the setup and creative-tab
 * listeners to the mod bus, and puts the combat, interaction and world-damage handlers on the
 * Forge bus.
 */
package com.torvoria;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TorvoRia.MODID)
public class TorvoRia {

    public static final String MODID = "torvoria";

    /**
     * Both sides must report version "1"; the equals checks reject a peer with any other string.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
    /**
     * HEADACHE resolves only after EFFECTS is attached to the mod bus; CombatEvents.tick calls
     * HEADACHE.get() on each player tick.
     */
    public static final RegistryObject<MobEffect> HEADACHE =
            EFFECTS.register("headache", HeadacheEffect::new);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final RegistryObject<Item> BANDAGE = ITEMS.register("bandage", () -> new BandageItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> ICE_PACK = ITEMS.register("ice_pack", () -> new IcePackItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> SURGICAL_KNIFE = ITEMS.register("surgical_knife", () -> new SurgicalKnifeItem(new Item.Properties().m_41503_(64)));
    /**
     * Each prosthesis is bound to one BodyPart, which InteractionEvents reads as prosthesis.part.
     */
    public static final RegistryObject<Item> RIGHT_ARM_PROSTHESIS = ITEMS.register("right_arm_prosthesis", () -> new ProsthesisItem(BodyPart.RIGHT_ARM, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEFT_ARM_PROSTHESIS = ITEMS.register("left_arm_prosthesis", () -> new ProsthesisItem(BodyPart.LEFT_ARM, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RIGHT_LEG_PROSTHESIS = ITEMS.register("right_leg_prosthesis", () -> new ProsthesisItem(BodyPart.RIGHT_LEG, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEFT_LEG_PROSTHESIS = ITEMS.register("left_leg_prosthesis", () -> new ProsthesisItem(BodyPart.LEFT_LEG, new Item.Properties().m_41487_(1)));

    public TorvoRia() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Message id 0 with this encode and decode pair must match on client and server for sync
        // packets to decode.
        NETWORK.registerMessage(0, InjurySyncPacket.class, InjurySyncPacket::encode, InjurySyncPacket::decode, InjurySyncPacket::handle);
        // The registers must be attached to the mod bus here for the deferred items and effect to
        // be registered at all.
        ITEMS.register(bus);
        EFFECTS.register(bus);
        bus.addListener(ClientSetup::init);
        bus.addListener(TorvoRia::creativeTab);
        // Handlers are registered as instances, so their non-static @SubscribeEvent methods are
        // the ones subscribed.
        MinecraftForge.EVENT_BUS.register(new CombatEvents());
        MinecraftForge.EVENT_BUS.register(new InteractionEvents());
        MinecraftForge.EVENT_BUS.register(new WorldDamageEvents());
    }

    private static void creativeTab(BuildCreativeModeTabContentsEvent event) {
        // The same seven items go into two creative tabs, matched by tab key identity.
        if (event.getTabKey() == CreativeModeTabs.f_256869_ || event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(BANDAGE); event.accept(ICE_PACK); event.accept(SURGICAL_KNIFE);
            event.accept(RIGHT_ARM_PROSTHESIS); event.accept(LEFT_ARM_PROSTHESIS); event.accept(RIGHT_LEG_PROSTHESIS); event.accept(LEFT_LEG_PROSTHESIS);
        }
    }
}
