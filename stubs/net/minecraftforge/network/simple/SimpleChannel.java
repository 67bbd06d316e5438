// Stand-in of Forge's SimpleChannel: delivers through real bytes to the client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        deliveries.put(type, message -> {
            FriendlyByteBuf sent = new FriendlyByteBuf();
            encoder.accept(type.cast(message), sent);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(new FriendlyByteBuf(sent.bytes())), () -> context);
        });
    }

    /**
     * Ignores the target and runs the handler at once; Forge sends the packet to the chosen
     * player's connection.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { deliveries.get(message.getClass()).accept(message); }
}
