/*
 * Breaks leaves with a breadth-first flood from a start position through face-adjacent blocks that
 * carry the leaves tag, breaking each leaf it finds. It stops when the queue empties or when the
 * visit cap is reached.
 */
package org.almefen.onetapharvester.harvest;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class LeafBreaker {

    private LeafBreaker() {
    }

    public static void breakLeaves(
            ServerPlayer player,
            Level level,
            BlockPos startPos,
            int maxLeaves
    ) {

        // visited holds every position examined, leaf or not, so it doubles as the cap counter;
        // with maxLeaves 512 the walk ends after 512 positions have been looked at, which can mean
        // far fewer leaves broken.
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();

        queue.add(startPos);
        visited.add(startPos);

        // The cap is checked only once per dequeued block, so a single pass of the direction loop
        // can push visited up to six past maxLeaves.
        while (!queue.isEmpty() && visited.size() < maxLeaves) {

            BlockPos current = queue.poll();

            for (Direction direction : Direction.values()) {

                BlockPos next = current.m_121945_(direction);

                // Adding before reading the state means each neighbour is read only once, even
                // when it touches several leaves.
                if (!visited.add(next)) {
                    continue;
                }

                BlockState state = level.m_8055_(next);

                if (state.m_204336_(BlockTags.f_13035_)) {

                    level.m_46953_(
                            next,
                            true,
                            player
                    );

                    // Only leaves are enqueued, so the flood spreads through connected leaves and
                    // stops at anything else; the start position itself is never tested or broken
                    // here.
                    queue.add(next);
                }
            }
        }
    }
}
