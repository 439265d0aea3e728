// Stand-in for NeoForge 21.1's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    /** Delivery to the client by type: encode, decode, handle; queued work runs at once. */
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type, p -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            codec.encode(buf, (T) p);
            // Queued work runs at once on the calling thread, while NeoForge defers it to the
            // game's main thread.
            handler.handle(codec.decode(buf), work -> CompletableFuture.runAsync(work, Runnable::run));
        });
        return this;
    }
}
