/*
 * Gives the molten adamantine fluid type its client look, registered on the client only during the
 * client-extensions event: still and flowing textures from tyrek block atlas paths, plus a fixed
 * tint.
 */
package com.example.tyrek.client;

import com.example.tyrek.fluid.ModFluidTypes;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "tyrek", value = Dist.CLIENT)
public class ModFluidTypeClientExtensions {

    /**
     * Paths are sprite ids without the textures/ prefix or .png suffix, as the block atlas
     * expects.
     */
    private static final ResourceLocation STILL = ResourceLocation.fromNamespaceAndPath("tyrek", "block/liquid_adamantyn_still");
    private static final ResourceLocation FLOW  = ResourceLocation.fromNamespaceAndPath("tyrek", "block/liquid_adamantyn_flow");

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // The anonymous extension overrides just these three methods; anything else keeps the
        // interface defaults.
        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLOW;
            }

            @Override
            public int getTintColor() {
                return 0xFFF0A030; // warm orange-gold molten tint
            }
        }, ModFluidTypes.MOLTEN_ADAMANTINE_TYPE.get());
    }
}
