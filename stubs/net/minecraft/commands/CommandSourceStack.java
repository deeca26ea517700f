// Stands in for the game.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel m_81372_, int permission) {
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_81352_(Component message) {
        System.out.println("error: " + message.getString());
    }

    /**
     * The broadcast flag is ignored and the message is only printed, whereas the game also tells
     * operators when it is set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        System.out.println(message.get().getString());
    }
}
