// Stand-in for the game's Block: its tags, the item it drops and the experience it gives.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {

    public final Item item;
    public final Item drop;
    public final Set<TagKey<Block>> tags;
    private final int experience;

    /** A null drop makes the block drop itself. */
    @SafeVarargs
    public Block(String name, Item drop, int experience, TagKey<Block>... tags) {
        this.item = new Item(name, 0);
        this.drop = drop == null ? item : drop;
        this.experience = experience;
        this.tags = Set.of(tags);
    }

    public int getExpDrop(BlockState state, Level level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        // Fixed here; the game gives coal ore a random amount.
        return silkTouch > 0 ? 0 : experience;
    }
}
