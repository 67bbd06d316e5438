/*
 * Sets limb visibility on the shared player model around each player render. The pre-render
 * handler sets each limb's flag from that player's injury data. The post-render handler sets every
 * flag back to true, so the next player drawn starts fully visible.
 */
package com.torvoria;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

final class MissingLimbRenderer {
  // Hides amputated limbs (and their overlay layers) unless a prosthesis is fitted.
  @SubscribeEvent
  public void pre(RenderPlayerEvent.Pre event) {
    Player player = event.getEntity();
    PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
    // A limb is shown unless it is amputated with no prosthesis. For example, amputated with a
    // prosthesis gives false || true = true, so it is shown.
    model.f_102812_.f_104207_ = !InjuryData.amputated(player, BodyPart.LEFT_ARM) || InjuryData.hasProsthesis(player, BodyPart.LEFT_ARM);
    model.f_102811_.f_104207_ = !InjuryData.amputated(player, BodyPart.RIGHT_ARM) || InjuryData.hasProsthesis(player, BodyPart.RIGHT_ARM);
    model.f_102814_.f_104207_ = !InjuryData.amputated(player, BodyPart.LEFT_LEG) || InjuryData.hasProsthesis(player, BodyPart.LEFT_LEG);
    model.f_102813_.f_104207_ = !InjuryData.amputated(player, BodyPart.RIGHT_LEG) || InjuryData.hasProsthesis(player, BodyPart.RIGHT_LEG);
    // Each paired part copies its limb's flag, which was just computed, so these four lines must
    // stay after the four above.
    model.f_103374_.f_104207_ = model.f_102812_.f_104207_;
    model.f_103375_.f_104207_ = model.f_102811_.f_104207_;
    model.f_103376_.f_104207_ = model.f_102814_.f_104207_;
    model.f_103377_.f_104207_ = model.f_102813_.f_104207_;
  }

  // The model is shared between players, so visibility is restored after each render.
  @SubscribeEvent
  public void post(RenderPlayerEvent.Post event) {
    PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
    model.f_102812_.f_104207_ = true;
    model.f_102811_.f_104207_ = true;
    model.f_102814_.f_104207_ = true;
    model.f_102813_.f_104207_ = true;
    model.f_103374_.f_104207_ = true;
    model.f_103375_.f_104207_ = true;
    model.f_103376_.f_104207_ = true;
    model.f_103377_.f_104207_ = true;
  }
}
