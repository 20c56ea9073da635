/*
 * Mines a vein of one block type when the player holds a pickaxe. BlockScanner gathers matching
 * connected positions. Each position other than the start is broken, with its loot rolled from a
 * context built from the player and the held tool, and its experience added to a running sum. The
 * player stays in ACTIVE_MINERS for the whole run. Afterwards mergeDrops packs the gathered
 * stacks, dropCollectedItems spawns them, and one orb pays out the total experience.
 */
package org.almefen.onetapharvester.harvest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.almefen.onetapharvester.config.ConfigManager;
import org.almefen.onetapharvester.config.OTHConfig;
import org.almefen.onetapharvester.util.ToolUtils;

/**
 * Breaks a connected vein of the same block, gathers its loot and experience, and drops them all
 * at the start position (with dropMode NORMAL, the loot where each block stood).
 */
public final class VeinMiner {

    // Players currently vein mining, guards against re-entry
    private static final Set<UUID> ACTIVE_MINERS = new HashSet<>();

    private VeinMiner() {
    }

    /**
     * Keyed by the player's UUID; mine uses this so that a second call for the same player while a
     * run is in progress returns at once.
     */
    public static boolean isMining(ServerPlayer player) {
        return ACTIVE_MINERS.contains(player.m_20148_());
    }

    public static void mine(
            ServerPlayer player,
            Level level,
            BlockPos startPos,
            BlockState targetState
    ) {

        if (isMining(player)) {
            return;
        }

        if (!ToolUtils.hasPickaxe(player)) {
            return;
        }

        // Marked before any work and cleared in the finally block, so an early return for a
        // one-block vein or an exception still frees the player for the next break.
        ACTIVE_MINERS.add(player.m_20148_());

        // collectedDrops stays empty in NORMAL mode, because those drops are spawned inside the
        // loop, so the merge and final drop below then have nothing to do.
        List<ItemStack> collectedDrops = new ArrayList<>();
        int collectedExperience = 0;

        try {

            // Matching is against targetState's block rather than the exact state, so any position
            // holding that block joins the vein.
            Set<BlockPos> vein = BlockScanner.scan(
                    level,
                    startPos,
                    state -> state.m_60713_(targetState.m_60734_()),
                    ConfigManager.getMaxBlocks()
            );

            if (vein.size() <= 1) {
                return;
            }

            for (BlockPos pos : vein) {

                if (pos.equals(startPos)) {
                    continue; // first block already handled by vanilla
                }

                // Checked before each block, so a tool that breaks mid-vein ends the loop while
                // the drops and experience gathered so far are still spawned below.
                if (ToolUtils.isBroken(player)) {
                    break;
                }

                BlockState state = level.m_8055_(pos);

                // The state is re-read and compared because earlier breaks in this loop can change
                // the world after the scan; positions that no longer match cost no wear.
                if (!state.m_60713_(targetState.m_60734_())) {
                    continue;
                }

                // The context carries the block's centre position, the player and the held tool,
                // so the rolled loot reflects the tool in hand at this block.
                LootParams.Builder lootBuilder =
                        new LootParams.Builder((ServerLevel) level)
                                .m_287286_(
                                        LootContextParams.f_81460_,
                                        pos.m_252807_()
                                )
                                .m_287286_(
                                        LootContextParams.f_81455_,
                                        player
                                )
                                .m_287286_(
                                        LootContextParams.f_81463_,
                                        player.m_21205_()
                                );

                // With dropMode NORMAL each block's loot falls where it stood.
                if (ConfigManager.getDropMode() == OTHConfig.DropMode.NORMAL) {
                    dropCollectedItems(
                            level,
                            pos,
                            state.m_287290_(lootBuilder)
                    );
                } else {
                    collectedDrops.addAll(
                            state.m_287290_(lootBuilder)
                    );
                }

                int fortune = EnchantmentHelper.m_44843_(
                        Enchantments.f_44987_,
                        player.m_21205_()
                );

                int silkTouch = EnchantmentHelper.m_44843_(
                        Enchantments.f_44985_,
                        player.m_21205_()
                );

                collectedExperience += state.m_60734_().getExpDrop(
                        state,
                        level,
                        RandomSource.m_216327_(),
                        pos,
                        fortune,
                        silkTouch
                );

                // Passed false where TreeHarvester passes true, since this block's loot and
                // experience were already gathered above.
                level.m_46953_(
                        pos,
                        false,
                        player
                );

                ToolUtils.damageTool(player);
            }

            mergeDrops(collectedDrops);

            dropCollectedItems(
                    level,
                    startPos,
                    collectedDrops
            );

            if (collectedExperience > 0) {
                ExperienceOrb.m_147082_(
                        (ServerLevel) level,
                        startPos.m_252807_(),
                        collectedExperience
                );
            }

        } finally {
            ACTIVE_MINERS.remove(player.m_20148_());
        }
    }

    /**
     * Spawns each non-empty stack at the block's centre, offset by 0.5 on each axis; used per
     * block in NORMAL mode and once at startPos for the gathered stacks.
     */
    private static void dropCollectedItems(
            Level level,
            BlockPos pos,
            List<ItemStack> drops
    ) {

        for (ItemStack stack : drops) {

            if (stack.m_41619_()) {
                continue;
            }

            Containers.m_18992_(
                    level,
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    stack
            );
        }
    }

    /**
     * Packs stacks in place: each stack, in list order, pulls items from later stacks that
     * m_150942_ accepts as a match, up to its free space, and stacks left empty are removed at the
     * end. Example: two matching stacks of 40 with a limit of 64 give freeSpace 24, so 24 move,
     * leaving 64 and 16.
     */
    private static void mergeDrops(List<ItemStack> drops) {

        for (int i = 0; i < drops.size(); i++) {

            ItemStack first = drops.get(i);

            if (first.m_41619_()) {
                continue;
            }

            for (int j = i + 1; j < drops.size(); j++) {

                ItemStack second = drops.get(j);

                if (second.m_41619_()) {
                    continue;
                }

                if (!ItemStack.m_150942_(first, second)) {
                    continue;
                }

                int freeSpace =
                        first.m_41741_()
                                - first.m_41613_();

                if (freeSpace <= 0) {
                    continue;
                }

                int move = Math.min(
                        freeSpace,
                        second.m_41613_()
                );

                first.m_41769_(move);
                second.m_41774_(move);
            }
        }

        drops.removeIf(ItemStack::m_41619_);
    }
}
