// Stand-in of Minecraft's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Just the four limbs and their outer layers; the game's PlayerModel extends HumanoidModel and has
 * head and body too.
 */
public class PlayerModel<T> {
    public final ModelPart f_102811_ = new ModelPart(), f_102812_ = new ModelPart(), f_102813_ = new ModelPart(), f_102814_ = new ModelPart(),
            f_103374_ = new ModelPart(), f_103375_ = new ModelPart(), f_103376_ = new ModelPart(), f_103377_ = new ModelPart();
}
