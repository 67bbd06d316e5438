// Stand-in of Forge's @OnlyIn: marks code that belongs to one side.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
