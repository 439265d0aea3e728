/*
 * Client-side tests that boot the launcher as the client and then drive the event bus and entity
 * renderers directly. The splash test sends a payload, reads PoopSplashClient's counter and
 * renders GUI frames between client ticks to check the overlay's alpha. The render test checks the
 * pose scale and textures for both gorilla types and for each boat wood.
 */
package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.tyrek.entity.TyrekBoat;
import com.example.tyrek.network.PoopSplashClient;
import com.example.tyrek.network.PoopSplashPayload;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

/** The poop splash overlay and the entity renderers, as the launcher loads the mod on the client. */
class ClientTest {

    @BeforeAll
    static void boot() {
        // Runs once before all tests, so every test shares the same loaded mod and listeners.
        Launcher.boot(Dist.CLIENT);
    }

    /** One rendered GUI frame of 320 by 240; returns each blit's alpha. */
    private static List<Float> frame() {
        GuiGraphics g = new GuiGraphics(320, 240);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        // Every blit must cover the whole 320x240 screen with blending on, so the returned list
        // only has to carry alpha.
        g.blits.forEach(b -> assertEquals(List.of(tex("gui/poop_splash"), 0, 0, 320, 240, true),
                List.of(b.texture(), b.x(), b.y(), b.width(), b.height(), b.blend())));
        // An empty list means no overlay was drawn in that frame.
        return g.blits.stream().map(b -> b.colour()[3]).toList();
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static ResourceLocation tex(String path) {
        return ResourceLocation.fromNamespaceAndPath("tyrek", "textures/" + path + ".png");
    }

    @Test
    void splashCountsClientTicksAndFades() {
        // Expected trace: the payload sets 100 ticks and the overlay draws at alpha 1. After 80
        // client ticks it draws at 0.5. After 20 more, with 100 ticks gone in all, it draws
        // nothing.
        PacketDistributor.sendToPlayer(new ServerPlayer(new ServerLevel()), new PoopSplashPayload());
        assertEquals(100, PoopSplashClient.splashTicks);
        assertEquals(List.of(1f), frame());
        assertEquals(100, PoopSplashClient.splashTicks); // frames only read it
        ticks(80);
        assertEquals(List.of(0.5f), frame());
        ticks(20);
        assertEquals(List.of(), frame());
    }

    /** Renders the entity; returns the scale left on the pose stack, then the textures drawn with. */
    private static List<Object> render(Entity entity) {
        PoseStack pose = new PoseStack();
        List<Object> out = new ArrayList<>();
        // The buffer lambda records the texture of each render type requested and returns null as
        // the buffer.
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity)
                .render(entity, 0f, 1f, pose, type -> { out.add(type.texture()); return null; }, 0);
        // The pose scale goes in at index 0, so textures start at index 1.
        out.add(0, List.of(pose.scaleX, pose.scaleY, pose.scaleZ));
        return out;
    }

    @Test
    void gorillasRenderBabiesAtHalfScaleAndBoatsWithTheirWood() {
        ClientLevel level = new ClientLevel();
        // Each type must render the adult at scale 1 and, after setBaby, at 0.5, with the same
        // texture both times.
        Map.of(Tyrek.GORILLA.get(), "gorilla", Tyrek.NETHER_GORILLA.get(), "nether_gorilla").forEach((type, name) -> {
            Animal gorilla = type.create(level);
            assertEquals(List.of(List.of(1f, 1f, 1f), tex("entity/" + name)), render(gorilla));
            gorilla.setBaby(true);
            assertEquals(List.of(List.of(.5f, .5f, .5f), tex("entity/" + name)), render(gorilla));
        });
        // Loops over every Wood value, so a new wood without a matching texture path fails here.
        for (TyrekBoat.Wood wood : TyrekBoat.Wood.values()) {
            TyrekBoat boat = Tyrek.BOAT.get().create(level);
            boat.setWood(wood);
            assertEquals(tex("entity/boat/" + wood.name().toLowerCase()), render(boat).get(1));
        }
    }
}
