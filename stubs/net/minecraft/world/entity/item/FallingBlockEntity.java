// Stand-in of Minecraft's FallingBlockEntity: a kind of entity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class FallingBlockEntity extends Entity {
    public FallingBlockEntity(Level level) { super(level); }
}
