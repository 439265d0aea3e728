// Stand-in for Minecraft 1.21.1's Advancement.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import java.util.Map;

/** Its criteria, all of which it needs; the rest of the file is not read. */
public record Advancement(Map<String, Criterion<?>> criteria) {
    public static final Codec<Advancement> CODEC =
            Codec.unboundedMap(Codec.STRING, Criterion.CODEC).fieldOf("criteria").xmap(Advancement::new, Advancement::criteria).codec();
}
