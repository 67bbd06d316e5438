/*
 * Stores per-part injury levels in each entity's persistent data and keeps a player's client copy
 * in step. set writes the tag and, for a ServerPlayer where f_46443_ is false, sends all six
 * levels in an InjurySyncPacket. setLocal writes without sending; the packet handler uses it on
 * arrival so no echo results.
 */
package com.torvoria;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.PacketDistributor;

/**
 * Levels live in persistent data as "torvoria.<part>": 0 healthy, 1–2 wounded, 3 amputated, 4
 * prosthesis.
 */
final class InjuryData {
    static final String ROOT = "torvoria";

    /**
     * Key example: LEFT_ARM reads "torvoria.left_arm".
     */
    static int get(Entity entity, BodyPart part) { return entity.getPersistentData().m_128451_(ROOT + "." + part.key()); }

    static void set(Entity entity, BodyPart part, int value) {
        // Negative values are clamped to 0 with no upper clamp, which lets prosthesis() store 4.
        entity.getPersistentData().m_128405_(ROOT + "." + part.key(), Math.max(0, value));
        if (!entity.m_9236_().f_46443_ && entity instanceof ServerPlayer serverPlayer) sync(serverPlayer);
    }

    static void setLocal(Entity entity, BodyPart part, int value) {
        entity.getPersistentData().m_128405_(ROOT + "." + part.key(), Math.max(0, value));
    }

    static boolean amputated(Entity entity, BodyPart part) { return get(entity, part) >= 3; }

    static void damage(Entity entity, BodyPart part, int amount) {
        // A limb at 4 is left unchanged; otherwise the level rises and caps at 3, e.g. 2 + 1 = 3,
        // and 3 + 1 stays 3.
        if (part.limb() && hasProsthesis(entity, part)) return;
        set(entity, part, Math.min(3, get(entity, part) + amount));
    }

    /**
     * Steps down one level, so 4 would become 3; the callers check hasProsthesis first.
     */
    static void heal(Entity entity, BodyPart part) { set(entity, part, Math.max(0, get(entity, part) - 1)); }

    // A stored level of 4 marks an installed prosthesis.
    static void prosthesis(Entity entity, BodyPart part) { set(entity, part, 4); }

    static boolean hasProsthesis(Entity entity, BodyPart part) { return get(entity, part) == 4; }

    static void sync(ServerPlayer player) {
        int[] values = new int[BodyPart.values().length];
        // Indexed by ordinal, the same layout InjurySyncPacket.handle reads back.
        for (BodyPart part : BodyPart.values()) values[part.ordinal()] = get(player, part);
        // PacketDistributor.PLAYER addresses only this one player.
        TorvoRia.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new InjurySyncPacket(values));
    }
}
