// Stand-in for the game's TagKey: a tag that blocks may carry, known by identity.
package net.minecraft.tags;

public final class TagKey<T> {
}
