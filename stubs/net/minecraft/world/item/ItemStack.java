// Stand-in of Minecraft's ItemStack: an item, a count, damage and a tag.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    final Item item;
    public int count, damage;
    CompoundTag tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    // Adds damage; at the item's durability the stack breaks: onBroken is called and the stack is used up.
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.durability == 0 || (damage += amount) < item.durability) return;
        onBroken.accept(entity);
        m_41774_(1);
        damage = 0;
    }

    @Override public String toString() { return count + " " + item; }
}
