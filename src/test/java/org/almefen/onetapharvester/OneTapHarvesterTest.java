package org.almefen.onetapharvester;

import static net.minecraftforge.fml.StandInServer.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.almefen.onetapharvester.config.OTHConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OneTapHarvesterTest {

    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty level and a
     * player whose hand is empty.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void loadMod() {
        load();
    }

    @BeforeEach
    void reloadDefaults() {
        // Runs Config.onLoad, which rewrites every OTHConfig field that a previous test may have
        // changed.
        MOD_BUS.post(new ModConfigEvent.Reloading());
    }

    private static ItemStack pickaxe(int maxDamage) {
        return new ItemStack(new PickaxeItem("pickaxe", maxDamage), 1);
    }

    /** Lays a fresh line of coal ore from the origin, breaks its first block, counts what stands. */
    private int mineLine(int length) {
        level.blocks.clear();
        level.drops.clear();
        fill(level, COAL_ORE, ORIGIN, new BlockPos(length - 1, 0, 0));
        breakBlock(player, ORIGIN);
        return level.blocks.size();
    }

    /** Four logs up from the origin with 17 leaves round the top one; fells it, counts what stands. */
    private int fellTree() {
        level.blocks.clear();
        level.drops.clear();
        // The 3 by 2 by 3 box holds 18 leaves; the log at (0, 3, 0) replaces one, leaving 17.
        fill(level, OAK_LEAVES, new BlockPos(-1, 3, -1), new BlockPos(1, 4, 1));
        fill(level, OAK_LOG, ORIGIN, new BlockPos(0, 3, 0));
        breakBlock(player, ORIGIN);
        return level.blocks.size();
    }

    @Test
    void loadingRegistersConfigHandlerAndSetup() {
        assertEquals(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertEquals(1, MinecraftForge.EVENT_BUS.listeners.size());
        assertEquals(2, MOD_BUS.listeners.size()); // the setup listener and Config's
    }

    @Test
    void pickaxeMinesTheVeinAndGathersItsLootAtTheFirstBlock() {
        BlockPos beside = new BlockPos(0, 1, 0);
        // Seventy ores at x 0 to 69: the player's break takes the first and the harvester takes
        // the other 69.
        fill(level, COAL_ORE, ORIGIN, new BlockPos(69, 0, 0));
        fill(level, STONE, beside, beside);
        player.mainHand = pickaxe(250);
        breakBlock(player, ORIGIN);

        Vec3 first = ORIGIN.m_252807_();
        assertEquals(Set.of(beside), level.blocks.keySet());
        assertEquals(Set.of(first), level.drops.keySet());
        // The vein's 69 merged, then the player's own break of the first block.
        assertEquals(List.of(64, 5, 1), level.drops.get(first).stream().map(ItemStack::m_41613_).toList());
        assertEquals(Map.of(first, 69 * 2), level.experience);
        // One damage per harvested block; the player's own break adds none here.
        assertEquals(69, player.mainHand.m_41773_());
    }

    @Test
    void axeFellsTheTreeAndItsLeavesWithBreakLeaves() {
        player.mainHand = new ItemStack(new AxeItem("axe", 250), 1);
        // The 3 logs above go with the first, each costing the axe 1 damage; breakLeaves is off
        // after the reload, so all 17 leaves stand.
        assertEquals(17, fellTree());
        assertEquals(3, player.mainHand.m_41773_());
        assertEquals(4, level.drops.size()); // each log where it stood

        OTHConfig.breakLeaves = true;
        assertEquals(0, fellTree());

        OTHConfig.treeHarvester = false;
        assertEquals(3 + 17, fellTree());
    }

    @Test
    void rulesThatKeepItToOneBlock() {
        assertEquals(4, mineLine(5)); // empty hand

        // With max damage 2, the second harvested block brings damage to 2, so the stack's count
        // falls to 0 and the hand is empty.
        player.mainHand = pickaxe(2);
        assertEquals(2, mineLine(5)); // worn out after two, the far ones stand
        assertEquals(Set.of(new BlockPos(3, 0, 0), new BlockPos(4, 0, 0)), level.blocks.keySet());

        player.mainHand = pickaxe(250);
        // The scan counts the start block, so 3 covers x 0 to 2 and leaves x 3 and 4.
        OTHConfig.maxBlocks = 3;
        assertEquals(2, mineLine(5));
        // Put back by hand, since reloadDefaults runs only before each test.
        OTHConfig.maxBlocks = 128;

        OTHConfig.veinMiner = false;
        assertEquals(4, mineLine(5));
        OTHConfig.veinMiner = true;

        OTHConfig.enabled = false;
        assertEquals(4, mineLine(5));
        OTHConfig.enabled = true;

        OTHConfig.requireSneak = true;
        assertEquals(4, mineLine(5));
        player.crouching = true;
        assertEquals(0, mineLine(5));

        fill(level, COAL_ORE, ORIGIN, new BlockPos(2, 0, 0));
        // Posted straight to the game bus with a new plain Player, so only the handler could
        // remove a block; all 3 still stand.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(ORIGIN, level.m_8055_(ORIGIN), new Player()));
        assertEquals(3, level.blocks.size());
    }

    @Test
    void dropModeNormalDropsEachBlocksLootWhereItStood() {
        OTHConfig.dropMode = OTHConfig.DropMode.NORMAL;
        player.mainHand = pickaxe(250);
        mineLine(3);
        assertEquals(3, level.drops.size());
        // 2 experience for each of the 2 harvested blocks, and in this mode it still lands at the
        // first block.
        assertEquals(Map.of(ORIGIN.m_252807_(), 4), level.experience);
    }

    @Test
    void reloadedConfigReachesOTHConfig() {
        Config.MAX_BLOCKS.set(7);
        MOD_BUS.post(new ModConfigEvent.Reloading());
        // Put the spec value back so that the next test's reload restores 128.
        Config.MAX_BLOCKS.set(128);
        assertEquals(7, OTHConfig.maxBlocks);
    }
}
