/*
 * Defines a network payload that carries no data. Only its type id, tyrek:poop_splash, tells it
 * apart from other payloads.
 */
package com.example.tyrek.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record PoopSplashPayload() implements CustomPacketPayload {
    public static final Type<PoopSplashPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("tyrek", "poop_splash"));

    /**
     * unit writes no bytes and decodes every packet to this one shared instance.
     */
    public static final StreamCodec<FriendlyByteBuf, PoopSplashPayload> STREAM_CODEC =
            StreamCodec.unit(new PoopSplashPayload());

    @Override
    public Type<PoopSplashPayload> type() {
        return TYPE;
    }
}
