// Stand-in for the game's ExperienceOrb: awards experience at a point of the level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public final class ExperienceOrb {

    /**
     * One total per point here; the game spawns orb entities.
     */
    public static void m_147082_(ServerLevel level, Vec3 at, int amount) {
        level.experience.merge(at, amount, Integer::sum);
    }
}
