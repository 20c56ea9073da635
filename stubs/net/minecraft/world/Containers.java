// Stand-in for the game's Containers: drops a stack into the level at a point.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class Containers {

    /**
     * Kept whole at the point; the game splits and scatters it.
     */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        level.drop(new Vec3(x, y, z), stack);
    }
}
