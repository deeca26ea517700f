// Stands in for the game.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.core.BlockPos;

public class BlockPosArgument {
    public static Function<Scanner, BlockPos> m_118239_() {
        // Reads only plain integers; the game also accepts ~ and ^ coordinates.
        return words -> new BlockPos(words.nextInt(), words.nextInt(), words.nextInt());
    }

    public static BlockPos m_118242_(CommandContext<?> context, String name) {
        return (BlockPos) context.arguments().get(name);
    }
}
