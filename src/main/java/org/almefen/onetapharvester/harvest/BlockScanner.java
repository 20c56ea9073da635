package org.almefen.onetapharvester.harvest;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breadth-first scan through face-adjacent blocks that match, from a start position that is always
 * included, up to maxBlocks positions.
 */
public final class BlockScanner {

    private BlockScanner() {
    }

    /**
     * Never returns fewer than one position: start is added without testing it, so a maxBlocks of
     * 0 or 1 gives just start.
     */
    public static Set<BlockPos> scan(
            Level level,
            BlockPos start,
            Predicate<BlockState> matches,
            int maxBlocks
    ) {

        // Kept in the order found, nearest first, so a tool that wears out leaves the far blocks.
        Set<BlockPos> found = new LinkedHashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();

        found.add(start);
        queue.add(start);

        while (!queue.isEmpty()) {

            BlockPos current = queue.poll();

            for (Direction direction : Direction.values()) {

                // Checked before each neighbour so the cap is exact: with maxBlocks 3 the scan
                // stops at 3 even if more match.
                if (found.size() >= maxBlocks) {
                    return found;
                }

                BlockPos next = current.m_121945_(direction);

                if (!found.contains(next) && matches.test(level.m_8055_(next))) {
                    found.add(next);
                    queue.add(next);
                }
            }
        }

        return found;
    }
}
