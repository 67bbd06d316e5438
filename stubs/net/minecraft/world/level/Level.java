// Stand-in of Minecraft's Level: prints and keeps each entity event.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean f_46443_;
    public final List<String> entityEvents = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }

    /**
     * Records and prints; Minecraft's base Level ignores entity events.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(entity + " " + event);
        System.out.println("[entity event] " + entity + " " + event);
    }
}
