/*
 * Main-hand tool checks and wear for the harvesters. hasPickaxe and hasAxe gate each harvester by
 * item class, while isBroken and damageTool run inside their loops: one check before each extra
 * block and one point of damage after it.
 */
package org.almefen.onetapharvester.util;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;

public final class ToolUtils {

    private ToolUtils() {
    }

    public static boolean hasPickaxe(ServerPlayer player) {

        return player.m_21205_().m_41720_() instanceof PickaxeItem;
    }

    public static boolean hasAxe(ServerPlayer player) {

        return player.m_21205_().m_41720_() instanceof AxeItem;
    }

    public static ItemStack getTool(ServerPlayer player) {

        return player.m_21205_();
    }

    public static boolean hasTool(ServerPlayer player) {

        return !getTool(player).m_41619_();
    }

    public static boolean isBroken(ServerPlayer player) {

        ItemStack stack = getTool(player);

        // An empty hand counts as broken, so the harvest loops stop once no tool is held.
        if (stack.m_41619_()) {
            return true;
        }

        return stack.m_41773_() >= stack.m_41776_();
    }

    public static void damageTool(ServerPlayer player) {

        ItemStack stack = getTool(player);

        if (stack.m_41619_()) {
            return;
        }

        // The callback given with the damage acts on the main hand, which is the hand getTool
        // reads.
        stack.m_41622_(
                1,
                player,
                p -> p.m_21190_(InteractionHand.MAIN_HAND)
        );
    }
}
