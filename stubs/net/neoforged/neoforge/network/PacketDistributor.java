// Stand-in for NeoForge 21.1's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // The player is ignored, and the client handler runs at once.
        PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload);
        for (CustomPacketPayload p : payloads) sendToPlayer(player, p);
    }
}
