// Stand-in for NeoForge 21.1's PacketDistributor.
package net.neoforged.neoforge.network;

import java.util.Objects;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        send(payload);
        for (CustomPacketPayload p : payloads) send(p);
    }

    private static void send(CustomPacketPayload p) { Objects.requireNonNull(PayloadRegistrar.TO_CLIENT.get(p.type()), "Unregistered payload").accept(p); }
}
