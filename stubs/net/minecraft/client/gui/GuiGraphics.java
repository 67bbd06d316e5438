// Stand-in of Minecraft's GuiGraphics: prints and keeps what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    void draw(String what) { drawn.add(what); System.out.println("[hud] " + what); }
    public void m_280509_(int x1, int y1, int x2, int y2, int colour) { draw("fill " + x1 + "," + y1 + " to " + x2 + "," + y2); }
    /**
     * Keeps only the text, ignoring position, colour and shadow; the game's drawString renders it
     * and returns an int.
     */
    public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) { draw(text); }
}
