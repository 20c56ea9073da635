// Stand-in for the game's ServerLevel: the level as the server holds it.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
