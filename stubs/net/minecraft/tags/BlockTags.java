// Stand-in for the game's BlockTags: the log, leaf and ore tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>(); // logs
    public static final TagKey<Block> f_13035_ = new TagKey<>(); // leaves
    public static final TagKey<Block> f_13043_ = new TagKey<>(); // gold ores
    public static final TagKey<Block> f_144258_ = new TagKey<>(); // iron ores
    public static final TagKey<Block> f_144259_ = new TagKey<>(); // diamond ores
    public static final TagKey<Block> f_144260_ = new TagKey<>(); // redstone ores
    public static final TagKey<Block> f_144261_ = new TagKey<>(); // lapis ores
    public static final TagKey<Block> f_144262_ = new TagKey<>(); // coal ores
    public static final TagKey<Block> f_144263_ = new TagKey<>(); // emerald ores
    public static final TagKey<Block> f_144264_ = new TagKey<>(); // copper ores
}
