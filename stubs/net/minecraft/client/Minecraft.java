// Stand-in for Minecraft 1.21.1's Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Named from the minecraft.user property, default Dev, not from Minecraft's launch session.
     */
    private final User user = new User(System.getProperty("minecraft.user", "Dev"));
    private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();

    public static Minecraft getInstance() { return INSTANCE; }
    public User getUser() { return user; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return dispatcher; }

    /** Stand-in hook: registers layers and renderers, creates each renderer (baking its layers), then client extensions. */
    public static void init(IEventBus modBus) {
        var context = new EntityRendererProvider.Context(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers
                .forEach((type, provider) -> INSTANCE.dispatcher.renderers.put(type, provider.create(context)));
        modBus.post(new RegisterClientExtensionsEvent());
    }
}
