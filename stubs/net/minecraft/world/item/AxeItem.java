// Stand-in for the game's AxeItem.
package net.minecraft.world.item;

public class AxeItem extends Item {

    public AxeItem(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
