// Stand-in for Minecraft 1.21.1's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    /**
     * The experience provider is ignored.
     */
    public DropExperienceBlock(IntProvider experience, Properties properties) { super(properties); }
}
