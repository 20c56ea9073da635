// Stand-in for Forge and the server: loads the mod, breaks an ore and a log, prints what happened.
package net.minecraftforge.fml;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.almefen.onetapharvester.Config;
import org.almefen.onetapharvester.OneTapHarvester;

public final class StandInServer {

    public static final Block STONE = new Block("stone", null, 0);
    public static final Block COAL_ORE = new Block("coal_ore", new Item("coal", 0), 2, BlockTags.f_144262_);
    public static final Block OAK_LOG = new Block("oak_log", null, 0, BlockTags.f_13106_);
    public static final Block OAK_LEAVES = new Block("oak_leaves", null, 0, BlockTags.f_13035_);

    private static boolean loaded;

    /** Forge's part, once: constructs the mod, puts Config on the mod bus, loads the config, sets up. */
    public static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        new OneTapHarvester();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.register(Config.class);
        modBus.post(new ModConfigEvent.Loading());
        modBus.post(new FMLCommonSetupEvent());
    }

    /** The server's break of a block by a player: the break event, then the player's own break. */
    public static void breakBlock(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.m_284548_();
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, level.m_8055_(pos), player));
        // Unlike the game's own break, this always removes the block with its loot, awards no
        // block experience and does not damage the held tool.
        level.m_46953_(pos, true, player);
    }

    /** Fills the box between two corners with a block. */
    public static void fill(Level level, Block block, BlockPos from, BlockPos to) {
        for (int x = from.x(); x <= to.x(); x++) {
            for (int y = from.y(); y <= to.y(); y++) {
                for (int z = from.z(); z <= to.z(); z++) {
                    level.blocks.put(new BlockPos(x, y, z), new BlockState(block));
                }
            }
        }
    }

    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel();
        fill(level, COAL_ORE, new BlockPos(0, 0, 0), new BlockPos(2, 1, 0));
        fill(level, STONE, new BlockPos(0, 0, 1), new BlockPos(2, 1, 1));
        fill(level, OAK_LEAVES, new BlockPos(9, 3, -1), new BlockPos(11, 4, 1));
        fill(level, OAK_LOG, new BlockPos(10, 0, 0), new BlockPos(10, 3, 0));

        ServerPlayer player = new ServerPlayer(level);
        ItemStack pickaxe = new ItemStack(new PickaxeItem("iron_pickaxe", 250), 1);
        player.mainHand = pickaxe;
        breakBlock(player, new BlockPos(0, 0, 0));
        ItemStack axe = new ItemStack(new AxeItem("iron_axe", 250), 1);
        player.mainHand = axe;
        breakBlock(player, new BlockPos(10, 0, 0));

        System.out.println("Left standing: " + level.blocks);
        System.out.println("Dropped: " + level.drops);
        System.out.println("Experience: " + level.experience);
        System.out.println("Tools: " + pickaxe + ", " + axe);
    }
}
