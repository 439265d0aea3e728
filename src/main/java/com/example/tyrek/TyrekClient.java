/*
 * Client-only entry point that wires up the mod's rendering: it offers a config screen, registers
 * sign materials for both custom wood types, binds entity renderers and model layers, and draws a
 * full-screen poop splash overlay. The overlay state is a tick counter on PoopSplashClient that is
 * set elsewhere, counted down in onClientTick and only read in onRenderGui, so the fade length
 * depends on ticks rather than frames.
 */
package com.example.tyrek;

import com.example.tyrek.client.model.GorillaModel;
import com.example.tyrek.client.model.NetherGorillaModel;
import com.example.tyrek.client.renderer.GorillaRenderer;
import com.example.tyrek.client.renderer.NetherGorillaRenderer;
import com.example.tyrek.client.renderer.TyrekBoatRenderer;
import com.example.tyrek.network.PoopSplashClient;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "tyrek", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "tyrek", value = Dist.CLIENT)
public class TyrekClient {

    public TyrekClient(ModContainer container) {
        // Lets the mods list open the built-in configuration screen for this mod's registered
        // config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        Tyrek.LOGGER.info("HELLO FROM CLIENT SETUP");
        Tyrek.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
        // Sheets.addWoodType writes to shared state, so it runs through enqueueWork on the main
        // thread rather than in the parallel setup phase; without it, signs of these wood types
        // would lack their material.
        event.enqueueWork(() -> {
            Sheets.addWoodType(ModWoodTypes.VERAWOOD);
            Sheets.addWoodType(ModWoodTypes.BANANA);
        });
    }

    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Tyrek.GORILLA.get(), GorillaRenderer::new);
        // Projectiles use ThrownItemRenderer, which draws the item the entity supplies as a flat
        // sprite.
        event.registerEntityRenderer(Tyrek.POOP.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(Tyrek.BOAT.get(), TyrekBoatRenderer::new);
        event.registerEntityRenderer(Tyrek.NETHER_GORILLA.get(), NetherGorillaRenderer::new);
        event.registerEntityRenderer(Tyrek.MAGMA_PROJECTILE.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        // Counted down once per client tick, 20 a second, whatever the frame rate.
        if (PoopSplashClient.splashTicks > 0) PoopSplashClient.splashTicks--;
    }

    @SubscribeEvent
    static void onRenderGui(RenderGuiEvent.Post event) {
        // Only reads the count; onClientTick counts it down.
        if (PoopSplashClient.splashTicks <= 0) return;

        GuiGraphics g = event.getGuiGraphics();
        int w = g.guiWidth(), h = g.guiHeight();
        // Fully opaque until the last 40 ticks, then fades linearly. With 20 left, alpha is 0.5.
        float alpha = PoopSplashClient.splashTicks < PoopSplashClient.FADE_TICKS
                ? PoopSplashClient.splashTicks / (float) PoopSplashClient.FADE_TICKS : 1f;

        ResourceLocation tex = ResourceLocation.fromNamespaceAndPath("tyrek", "textures/gui/poop_splash.png");
        // Blending must be on for the alpha in the shader colour to fade the image.
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);
        // Draw size and texture size are both the GUI size, so the whole image is stretched once
        // across the screen.
        g.blit(tex, 0, 0, 0f, 0f, w, h, w, h);
        // Reset to opaque white and turn blending off so later GUI drawing is not faded.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }

    @SubscribeEvent
    static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(GorillaModel.LAYER_LOCATION, GorillaModel::createBodyLayer);
        // Both boat layers bake the vanilla boat body; every layer a renderer bakes must be
        // registered here, or baking fails.
        event.registerLayerDefinition(TyrekBoatRenderer.VERAWOOD_LAYER, () -> BoatModel.createBodyModel());
        event.registerLayerDefinition(TyrekBoatRenderer.BANANA_LAYER, () -> BoatModel.createBodyModel());
        event.registerLayerDefinition(NetherGorillaModel.LAYER_LOCATION, NetherGorillaModel::createBodyLayer);
    }
}
