// Stands in for the game.
package net.minecraft.world.level.block.entity;

public class CommandBlockEntity {
    public String command = "";

    public CommandBlockEntity m_59141_() {
        return this;
    }

    public void m_6590_(String command) {
        this.command = command;
    }

    // The game marks the block to be saved here; nothing is saved in this stand-in.
    public void m_6596_() {
    }
}
