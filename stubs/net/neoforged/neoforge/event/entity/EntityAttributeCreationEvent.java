// Stand-in for NeoForge 21.1's EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    private static final Map<EntityType<?>, AttributeSupplier> MAP = new HashMap<>(Map.of(EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));

    /**
     * A repeated type overwrites here, while NeoForge throws on a duplicate entry.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { MAP.put(type, supplier); }

    public static AttributeSupplier getSupplier(EntityType<?> type) { return Objects.requireNonNull(MAP.get(type), "no attributes"); }
}
