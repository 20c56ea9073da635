// Stand-in for the game's LootContextParam: a loot parameter, known by identity.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParam<T> {
}
