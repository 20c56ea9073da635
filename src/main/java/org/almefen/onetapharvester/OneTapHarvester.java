/*
 * Forge mod entry point: the constructor, run when Forge loads the class named by @Mod, hooks
 * commonSetup onto the mod event bus, puts a BlockBreakHandler on the game event bus and registers
 * Config.SPEC as the common config. From then on all harvesting is driven by block-break events,
 * and commonSetup only logs.
 */
package org.almefen.onetapharvester;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.almefen.onetapharvester.event.BlockBreakHandler;

@Mod(OneTapHarvester.MODID)
public class OneTapHarvester {

    public static final String MODID = "one_tap_harvester";
    public static final Logger LOGGER = LogUtils.getLogger();

    public OneTapHarvester() {

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        modBus.addListener(this::commonSetup);

        // Registered as an instance, so its non-static @SubscribeEvent methods are the ones that
        // receive events.
        MinecraftForge.EVENT_BUS.register(new BlockBreakHandler());

        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                Config.SPEC
        );

        LOGGER.info("One-Tap Harvester loaded!");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Common setup complete.");
    }
}
