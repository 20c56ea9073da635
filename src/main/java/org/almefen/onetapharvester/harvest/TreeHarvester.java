/*
 * Fells a tree when the player holds an axe. BlockScanner collects connected logs up to the
 * configured cap, then every log other than the start is broken with drops, optionally followed by
 * a leaf flood around it. Each log broken costs one point of tool wear, and the loop stops once
 * ToolUtils reports the tool broken.
 */
package org.almefen.onetapharvester.harvest;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.almefen.onetapharvester.config.ConfigManager;
import org.almefen.onetapharvester.util.BlockUtils;
import org.almefen.onetapharvester.util.ToolUtils;

public final class TreeHarvester {

    private TreeHarvester() {
    }

    public static void mine(
            ServerPlayer player,
            Level level,
            BlockPos startPos,
            BlockState startState
    ) {

        if (!ToolUtils.hasAxe(player)) {
            return;
        }

        Set<BlockPos> tree = BlockScanner.scan(
                level,
                startPos,
                BlockUtils::isLog,
                ConfigManager.getMaxBlocks()
        );

        if (tree.size() <= 1) {
            return;
        }

        for (BlockPos pos : tree) {

            if (pos.equals(startPos)) {
                continue;  // skip original block, the player's break handles it
            }

            if (ToolUtils.isBroken(player)) {
                break;
            }

            // The state is read again because earlier breaks in this loop may have changed the
            // world since the scan; a position that is no longer a log is skipped without wear.
            BlockState state = level.m_8055_(pos);

            if (!BlockUtils.isLog(state)) {
                continue;
            }

            level.m_46953_(
                    pos,
                    true,
                    player
            );

            // With breakLeaves on, floods the leaves touching each log broken, with a fixed 512 cap.
            if (ConfigManager.shouldBreakLeaves()) {
                LeafBreaker.breakLeaves(
                        player,
                        level,
                        pos,
                        512
                );
            }

            // Wear comes after the break, so a tool that reaches its limit here still fells this
            // log and stops the loop at the next isBroken check.
            ToolUtils.damageTool(player);
        }
    }
}
