/*
 * Declares the harvester's settings on one Forge config builder, taking each default from the
 * matching OTHConfig static field, and copies every spec value back into those fields when the mod
 * bus delivers a config event. Static fields initialise top to bottom, so each define runs before
 * SPEC is built from the shared builder at the end. Between events, OTHConfig fields can be set
 * directly, as the tests do, and the next event overwrites them with the spec values.
 */
package org.almefen.onetapharvester;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.almefen.onetapharvester.config.OTHConfig;

/**
 * The common config file, one entry per OTHConfig setting with its default; each value is copied
 * into OTHConfig when the file is loaded or reloaded.
 */
@Mod.EventBusSubscriber(modid = OneTapHarvester.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLED =
            BUILDER.define("enabled", OTHConfig.enabled);

    public static final ForgeConfigSpec.ConfigValue<Boolean> VEIN_MINER =
            BUILDER.define("veinMiner", OTHConfig.veinMiner);

    public static final ForgeConfigSpec.ConfigValue<Boolean> TREE_HARVESTER =
            BUILDER.define("treeHarvester", OTHConfig.treeHarvester);

    public static final ForgeConfigSpec.ConfigValue<Boolean> BREAK_LEAVES =
            BUILDER.define("breakLeaves", OTHConfig.breakLeaves);

    public static final ForgeConfigSpec.ConfigValue<Boolean> REQUIRE_SNEAK =
            BUILDER.define("requireSneak", OTHConfig.requireSneak);

    /**
     * Forge keeps a value loaded from the file between 1 and Integer.MAX_VALUE.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> MAX_BLOCKS = BUILDER.defineInRange(
            "maxBlocks",
            OTHConfig.maxBlocks,
            1,
            Integer.MAX_VALUE
    );

    public static final ForgeConfigSpec.ConfigValue<OTHConfig.DropMode> DROP_MODE =
            BUILDER.defineEnum("dropMode", OTHConfig.dropMode);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Takes the base ModConfigEvent, so both Loading at start-up and Reloading reach it, and the
     * tests post each.
     */
    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {

        OTHConfig.enabled = ENABLED.get();
        OTHConfig.veinMiner = VEIN_MINER.get();
        OTHConfig.treeHarvester = TREE_HARVESTER.get();
        OTHConfig.breakLeaves = BREAK_LEAVES.get();
        OTHConfig.requireSneak = REQUIRE_SNEAK.get();
        OTHConfig.maxBlocks = MAX_BLOCKS.get();
        OTHConfig.dropMode = DROP_MODE.get();
    }
}
