/*
 * Forwards each block break by a ServerPlayer to HarvestManager with the broken position and
 * state, and ignores breaks by any other player type. The event is never cancelled, so the
 * player's own break of that block still goes ahead.
 */
package org.almefen.onetapharvester.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.almefen.onetapharvester.harvest.HarvestManager;

public class BlockBreakHandler {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {

        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }

        HarvestManager.handle(
                player,
                event.getPos(),
                event.getState()
        );
    }
}
