// Stand-in for the game's ItemStack: an item with a count, damage and enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {

    private final Item item;
    private int count;
    private int damage;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41773_() {
        return damage;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    public int m_41741_() {
        return item.maxDamage > 0 ? 1 : 64;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /** Adds damage; at the max damage the callback runs and the stack is used up. */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage <= 0) {
            return;
        }
        // Unlike the game, which lowers this by Unbreaking and skips creative players, the stub
        // adds the full amount.
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public static boolean m_150942_(ItemStack first, ItemStack second) {
        return first.item == second.item;
    }

    @Override
    public String toString() {
        return count + " " + item + (damage > 0 ? " with damage " + damage : "");
    }
}
