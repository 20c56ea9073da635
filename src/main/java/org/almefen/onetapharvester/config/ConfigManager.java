/*
 * Static read-only accessors over OTHConfig's public fields, used by the harvest code; each call
 * returns the field's value at the moment of the call, so a changed field takes effect on the next
 * break.
 */
package org.almefen.onetapharvester.config;

public final class ConfigManager {

    private ConfigManager() {
    }

    public static boolean isEnabled() {
        return OTHConfig.enabled;
    }

    public static boolean isVeinMinerEnabled() {
        return OTHConfig.veinMiner;
    }

    public static boolean isTreeHarvesterEnabled() {
        return OTHConfig.treeHarvester;
    }

    public static boolean shouldBreakLeaves() {
        return OTHConfig.breakLeaves;
    }

    public static boolean requireSneak() {
        return OTHConfig.requireSneak;
    }

    public static int getMaxBlocks() {
        return OTHConfig.maxBlocks;
    }

    public static OTHConfig.DropMode getDropMode() {
        return OTHConfig.dropMode;
    }
}
