// Stand-in of Forge's RenderGuiEvent: Post is posted after the game's HUD is drawn each frame.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
    public static class Post extends RenderGuiEvent {
        final GuiGraphics graphics;

        public Post(GuiGraphics graphics) { this.graphics = graphics; }
        public GuiGraphics getGuiGraphics() { return graphics; }
    }
}
