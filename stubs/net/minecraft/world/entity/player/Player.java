// Stand-in for the game's Player: an entity with a stack in its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {

    public ItemStack mainHand = new ItemStack(null, 0);

    public ItemStack m_21205_() {
        return mainHand;
    }

    // The break sound and particles are the client's; there is nothing to show here.
    public void m_21190_(InteractionHand hand) {
    }
}
