// Stands in for the game.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateArgument {
    public static Function<Scanner, BlockInput> m_234650_(CommandBuildContext context) {
        // Any word becomes a block and text from a brace on is dropped, while the game rejects
        // unknown blocks and keeps the tag.
        return words -> new BlockInput(new BlockState(words.next().replaceAll("^minecraft:|\\{.*", "")));
    }

    public static BlockInput m_116123_(CommandContext<?> context, String name) {
        return (BlockInput) context.arguments().get(name);
    }
}
