// Stand-in of Minecraft's CreativeModeTabs: the keys of two creative tabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities"), f_256797_ = new ResourceLocation("minecraft", "combat");
}
