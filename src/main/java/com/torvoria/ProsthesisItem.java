/*
 * Item bound to one body part. Used on the server on an amputated limb with no prosthesis, it fits
 * a prosthesis, consumes one item and tells the player.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class ProsthesisItem extends Item {
  final BodyPart part;

  ProsthesisItem(BodyPart bodyPart, Properties props) {
    super(props);
    part = bodyPart;
  }

  @Override
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    // The client does nothing here. A limb that is not amputated or is already fitted leaves the
    // stack and data unchanged.
    if (!level.f_46443_ && InjuryData.amputated(player, part) && !InjuryData.hasProsthesis(player, part)) {
      InjuryData.prosthesis(player, part);
      player.m_21120_(hand).m_41774_(1);
      player.m_5661_(Component.m_237113_("§aПротез установлен: " + CombatEvents.display(part)), true);
    }
    return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
  }
}
