/*
 * Six body parts in a fixed order; the sync array is indexed by their ordinals, and key() names
 * each stored tag.
 */
package com.torvoria;

enum BodyPart {
    HEAD, TORSO, RIGHT_ARM, LEFT_ARM, RIGHT_LEG, LEFT_LEG;

    boolean limb() { return this == RIGHT_ARM || this == LEFT_ARM || this == RIGHT_LEG || this == LEFT_LEG; }
    String key() { return name().toLowerCase(); }
}
