// Stand-in for the game's Item: a name and, for a tool, its max damage.
package net.minecraft.world.item;

public class Item {

    private final String name;
    final int maxDamage;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }
}
