/*
 * Carries all six injury levels from server to client as one int array indexed by BodyPart
 * ordinal. encode and decode write and read that array. handle queues work that, on the client
 * dist only, copies each value into the local player's data through setLocal, which sends nothing
 * back.
 */
package com.torvoria;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

final class InjurySyncPacket {
    final int[] values;

    InjurySyncPacket(int[] values) { this.values = values; }

    static void encode(InjurySyncPacket msg, FriendlyByteBuf buf) { buf.m_130089_(msg.values); }

    static InjurySyncPacket decode(FriendlyByteBuf buf) { return new InjurySyncPacket(buf.m_130100_()); }

    static void handle(InjurySyncPacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // unsafeRunWhenOn runs the inner runnable only when the dist is CLIENT.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            LocalPlayer p = Minecraft.m_91087_().f_91074_;
            // Reads one entry per BodyPart ordinal, so the array needs at least six values.
            if (p != null) for (BodyPart part : BodyPart.values()) InjuryData.setLocal(p, part, msg.values[part.ordinal()]);
        }));
        // Marked handled at once; the copy itself runs later in the queued work.
        ctx.setPacketHandled(true);
    }
}
