// Stand-in for the game's Enchantment, known by identity.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
