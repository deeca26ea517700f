// Stands in for the game.
package net.minecraft.server.commands;

public class SetBlockCommand {
    public enum Mode { REPLACE, DESTROY }
}
