// Stand-in of Minecraft's Inventory: the stacks put into it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public void m_150079_(ItemStack stack) { items.add(stack); }
}
