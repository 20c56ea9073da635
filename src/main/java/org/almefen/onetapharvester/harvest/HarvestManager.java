/*
 * Decides which harvester, if any, runs for a broken block. The global switch and the optional
 * sneak requirement are checked first. The block's tags then pick vein mining for ores or tree
 * felling for logs, each behind its own switch, and any other block is left alone.
 */
package org.almefen.onetapharvester.harvest;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

import org.almefen.onetapharvester.config.ConfigManager;
import org.almefen.onetapharvester.util.BlockUtils;

public final class HarvestManager {

    private HarvestManager() {
    }

    public static void handle(ServerPlayer player, BlockPos pos, BlockState state) {

        if (!ConfigManager.isEnabled()) {
            return;
        }

        if (ConfigManager.requireSneak() && !player.m_6144_()) {
            return;
        }

        // Ore is tested first and the branches exclude each other, so a state that carries both an
        // ore tag and the log tag is only ever vein mined.
        if (BlockUtils.isOre(state)) {

            if (!ConfigManager.isVeinMinerEnabled()) {
                return;
            }

            // VeinMiner casts this level to ServerLevel, so it must be one.
            VeinMiner.mine(
                    player,
                    player.m_284548_(),
                    pos,
                    state
            );

        } else if (BlockUtils.isLog(state)) {

            if (!ConfigManager.isTreeHarvesterEnabled()) {
                return;
            }

            TreeHarvester.mine(
                    player,
                    player.m_284548_(),
                    pos,
                    state
            );
        }
    }
}
