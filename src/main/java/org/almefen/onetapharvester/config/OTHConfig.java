/*
 * Mutable static settings with their defaults, read through ConfigManager; leaf breaking and the
 * sneak requirement start off, while the three feature switches start on.
 */
package org.almefen.onetapharvester.config;

public class OTHConfig {

    public static boolean enabled = true;
    public static boolean veinMiner = true;
    public static boolean treeHarvester = true;

    public static boolean breakLeaves = false;

    public static boolean requireSneak = false;

    /**
     * Passed as the cap to BlockScanner.scan for both veins and trees.
     */
    public static int maxBlocks = 128;

    public enum DropMode {
        NORMAL,
        FIRST_BLOCK
    }

    public static DropMode dropMode = DropMode.FIRST_BLOCK;
}
