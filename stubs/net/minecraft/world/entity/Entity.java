// Stand-in for the game's Entity: an id and whether it crouches.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {

    private final UUID id = UUID.randomUUID();
    public boolean crouching;

    public UUID m_20148_() {
        return id;
    }

    public boolean m_6144_() {
        return crouching;
    }
}
