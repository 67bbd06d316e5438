/*
 * Item whose use either moves to the next limb selection, stored in the stack's tag, or amputates
 * the selected limb on the server. Amputation needs an injury level of at least 2 and no
 * prosthesis, and costs one durability.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class SurgicalKnifeItem extends Item {
  SurgicalKnifeItem(Properties p) {
    super(p);
  }

  // Sneak-use cycles the selected limb; normal use amputates it.
  @Override
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    ItemStack stack = player.m_21120_(hand);
    BodyPart[] parts = {BodyPart.RIGHT_ARM, BodyPart.LEFT_ARM, BodyPart.RIGHT_LEG, BodyPart.LEFT_LEG};
    // The stored index picks from parts; cycling keeps it in the range 0 to 3.
    int i = stack.m_41784_().m_128451_("selected_part");
    if (player.m_6144_()) {
      // Wraps after the last part: index 3 becomes (3 + 1) % 4 = 0, the right arm. The tag is
      // written on both sides, not only the server.
      i = (i + 1) % parts.length;
      stack.m_41784_().m_128405_("selected_part", i);
      if (!level.f_46443_) player.m_5661_(Component.m_237113_("§eВыбрано: " + CombatEvents.display(parts[i])), true);
    } else if (!level.f_46443_) {
      BodyPart part = parts[i];
      // Level 3 is the value amputation sets, so this check also passes for a limb that is already
      // amputated and has no prosthesis.
      if (InjuryData.get(player, part) >= 2 && !InjuryData.hasProsthesis(player, part)) {
        InjuryData.set(player, part, 3);
        player.m_5661_(Component.m_237113_("§cАмпутирована: " + CombatEvents.display(part)), true);
        stack.m_41622_(1, player, e -> e.m_21190_(hand));
      } else {
        player.m_5661_(Component.m_237113_("§7Для ампутации нужна травма выбранной конечности 2/3 или 3/3."), true);
      }
    }
    return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
  }
}
