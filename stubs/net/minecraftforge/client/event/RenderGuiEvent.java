// Stand-in of Forge's RenderGuiEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
    /**
     * Holds only the graphics, unlike Forge's, which also gives the window and partial tick.
     */
    public static class Post extends RenderGuiEvent {
        final GuiGraphics graphics;

        public Post(GuiGraphics graphics) { this.graphics = graphics; }
        public GuiGraphics getGuiGraphics() { return graphics; }
    }
}
