/*
 * Sets the shared splashTicks counter to 100, a hold of 60 plus a fade of 40, each time a splash
 * payload arrives. The write runs through enqueueWork.
 */
package com.example.tyrek.network;

import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PoopSplashClient {
    public static int splashTicks = 0;
    public static final int HOLD_TICKS = 60;
    public static final int FADE_TICKS = 40;
    public static final int TOTAL_TICKS = HOLD_TICKS + FADE_TICKS;

    public static void handle(PoopSplashPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            splashTicks = TOTAL_TICKS;
        });
    }
}
