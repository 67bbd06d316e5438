// Stand-in of Minecraft's ModelPart: whether it is drawn.
package net.minecraft.client.model.geom;

public class ModelPart {
    public boolean f_104207_ = true;
}
