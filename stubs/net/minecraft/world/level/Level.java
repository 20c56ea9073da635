// Stand-in for the game's Level: block states by position (air where there are none), and what was
// dropped and awarded where.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;

public class Level {

    private static final BlockState AIR = new BlockState(new Block("air", null, 0));

    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final Map<Vec3, List<ItemStack>> drops = new LinkedHashMap<>();
    public final Map<Vec3, Integer> experience = new LinkedHashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /** Removes the block; with dropBlock its loot falls at its centre. */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity breaker) {
        // Unlike the game, no break effect or neighbour update happens here.
        BlockState state = blocks.remove(pos);
        if (state != null && dropBlock) {
            state.m_287290_(new LootParams.Builder(this)).forEach(stack -> drop(pos.m_252807_(), stack));
        }
        return state != null;
    }

    public void drop(Vec3 at, ItemStack stack) {
        drops.computeIfAbsent(at, key -> new ArrayList<>()).add(stack);
    }
}
