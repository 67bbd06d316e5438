/*
 * Item whose m_7203_ override lowers the user's head injury by one level. It acts only when
 * f_46443_ is false, the off-hand item matches BANDAGE and the head level is above 0, then shrinks
 * the used stack.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class IcePackItem extends Item {
    IcePackItem(Properties p) { super(p); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Needs a bandage in the off hand to treat the head.
        if (!level.f_46443_ && player.m_21206_().m_150930_(TorvoRia.BANDAGE.get()) && InjuryData.get(player, BodyPart.HEAD) > 0) {
            InjuryData.heal(player, BodyPart.HEAD);
            // The stack in the used hand is the ice pack, so one ice pack is consumed and the
            // off-hand bandage is kept.
            player.m_21120_(hand).m_41774_(1);
            player.m_5661_(Component.m_237113_("§bГолова охлаждена и перевязана."), true);
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
