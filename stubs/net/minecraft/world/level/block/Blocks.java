// Stands in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    /**
     * These are plain states here, while the game's fields are Block objects.
     */
    public static final BlockState f_50272_ = new BlockState("command_block");
    public static final BlockState f_50447_ = new BlockState("repeating_command_block");
    public static final BlockState f_50448_ = new BlockState("chain_command_block");
}
