// Stand-in for the game's BlockState: a block in the world, its tags and its loot.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class BlockState {

    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }

    /** With a silk touch tool the block drops itself, else its drop item. */
    public List<ItemStack> m_287290_(LootParams.Builder loot) {
        ItemStack tool = loot.get(LootContextParams.f_81463_);
        boolean silkTouch = tool != null && EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) > 0;
        // Always one item: Fortune, which adds coal in the game, is ignored.
        return List.of(new ItemStack(silkTouch ? block.item : block.drop, 1));
    }

    @Override
    public String toString() {
        return block.item.toString();
    }
}
