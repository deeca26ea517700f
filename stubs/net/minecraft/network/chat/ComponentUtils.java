// Stands in for the game.
package net.minecraft.network.chat;

import net.minecraft.commands.CommandSourceStack;

public class ComponentUtils {
    /**
     * Returns the component unchanged, while the game resolves selectors and scores.
     */
    public static Component m_130731_(CommandSourceStack source, Component component, Object entity, int depth) {
        return component;
    }
}
