// Stand-in of Minecraft's Explosion: its centre.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public class Explosion {
    final Vec3 centre;

    public Explosion(Vec3 centre) { this.centre = centre; }
    public Vec3 getPosition() { return centre; }
}
