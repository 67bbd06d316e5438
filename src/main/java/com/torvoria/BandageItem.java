/*
 * Item whose m_7203_ override treats the using player. When level.f_46443_ is false, it walks
 * BodyPart in declaration order and lowers the first part above 0 that has no prosthesis by one
 * level. It then shrinks the held stack by one and shows that part's label from
 * CombatEvents.display.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class BandageItem extends Item {
    BandageItem(Properties p) { super(p); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            for (BodyPart part : BodyPart.values()) {
                // The break limits each use to one part; without it, a single bandage would treat
                // every injured part in one call.
                if (InjuryData.get(player, part) > 0 && !InjuryData.hasProsthesis(player, part)) {
                    InjuryData.heal(player, part);
                    player.m_21120_(hand).m_41774_(1);
                    player.m_5661_(Component.m_237113_("§aПеревязано: " + CombatEvents.display(part)), true);
                    break;
                }
            }
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
