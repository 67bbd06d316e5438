/*
 * Client HUD panel drawn after the GUI renders. It lists the raw stored level, 0 to 4, of all six
 * parts for the local player, read from the data the sync packet keeps current.
 */
package com.torvoria;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

final class InjuryNotes {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void render(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // With no local player in f_91074_, nothing is drawn.
        if (mc.f_91074_ == null) return;
        GuiGraphics g = event.getGuiGraphics();
        int x = 6;
        int y = 6;
        // The translucent box from (3, 3) to (124, 88) encloses the title at y 6 and the six rows
        // at y 18 to 73, spaced 11 apart.
        g.m_280509_(x - 3, y - 3, x + 118, y + 82, 0xAA101010);
        g.m_280056_(mc.f_91062_, "Все части тела", x, y, 0xFFFFFF, true);
        line(g, mc, "Голова", BodyPart.HEAD, x, y + 12);
        line(g, mc, "Тело", BodyPart.TORSO, x, y + 23);
        line(g, mc, "Левая рука", BodyPart.LEFT_ARM, x, y + 34);
        line(g, mc, "Правая рука", BodyPart.RIGHT_ARM, x, y + 45);
        line(g, mc, "Левая нога", BodyPart.LEFT_LEG, x, y + 56);
        line(g, mc, "Правая нога", BodyPart.RIGHT_LEG, x, y + 67);
    }

    private void line(GuiGraphics g, Minecraft mc, String name, BodyPart part, int x, int y) {
        // Shows the number only; e.g. "Левая рука: 4" means the left arm has a prosthesis.
        g.m_280056_(mc.f_91062_, name + ": " + InjuryData.get(mc.f_91074_, part), x, y, 0xFFFFFF, true);
    }
}
