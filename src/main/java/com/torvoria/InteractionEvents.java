/*
 * Lets a player treat Villagers by interacting with them. A held BANDAGE lowers the first injured
 * part without a prosthesis by one, as BandageItem does for the player. A held ProsthesisItem
 * installs on its own limb once that limb is amputated. Each success shrinks the stack by one and
 * cancels the event.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

final class InteractionEvents {
    @SubscribeEvent
    public void interact(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Entity target = event.getTarget();
        if (!(target instanceof Villager)) return;
        ItemStack stack = player.m_21120_(event.getHand());
        // A bandage never reaches the prosthesis check; it returns either way and leaves the event
        // uncancelled when nothing was treated.
        if (stack.m_150930_(TorvoRia.BANDAGE.get())) {
            for (BodyPart part : BodyPart.values()) {
                // Parts are scanned in declaration order, so a villager with the head at 1 and a
                // leg at 2 gets only the head treated.
                if (InjuryData.get(target, part) > 0 && !InjuryData.hasProsthesis(target, part)) {
                    InjuryData.heal(target, part);
                    stack.m_41774_(1);
                    player.m_5661_(Component.m_237113_("§aЖитель перевязан: " + CombatEvents.display(part)), true);
                    event.setCanceled(true);
                    return;
                }
            }
            return;
        }
        // A prosthesis fits only when its own limb is amputated (level 3) and has none yet.
        if (stack.m_41720_() instanceof ProsthesisItem prosthesis && InjuryData.amputated(target, prosthesis.part) && !InjuryData.hasProsthesis(target, prosthesis.part)) {
            // Stores 4 through InjuryData.prosthesis; set sends packets only for ServerPlayer
            // targets, so nothing is sent for a villager.
            InjuryData.prosthesis(target, prosthesis.part);
            stack.m_41774_(1);
            player.m_5661_(Component.m_237113_("§aПротез установлен жителю."), true);
            event.setCanceled(true);
        }
    }
}
