/*
 * Tag tests on block states. isOre is true when any of eight ore tags match. isLog drives both
 * HarvestManager's routing and TreeHarvester's scan predicate. isLeaf checks the same tag that
 * LeafBreaker tests inline.
 */
package org.almefen.onetapharvester.util;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockUtils {

    private BlockUtils() {
    }

    public static boolean isOre(BlockState state) {

        return state.m_204336_(BlockTags.f_144262_) ||
                state.m_204336_(BlockTags.f_144258_) ||
                state.m_204336_(BlockTags.f_144264_) ||
                state.m_204336_(BlockTags.f_13043_) ||
                state.m_204336_(BlockTags.f_144260_) ||
                state.m_204336_(BlockTags.f_144259_) ||
                state.m_204336_(BlockTags.f_144263_) ||
                state.m_204336_(BlockTags.f_144261_);
    }

    public static boolean isLog(BlockState state) {

        return state.m_204336_(BlockTags.f_13106_);
    }

    public static boolean isLeaf(BlockState state) {

        return state.m_204336_(BlockTags.f_13035_);
    }
}
