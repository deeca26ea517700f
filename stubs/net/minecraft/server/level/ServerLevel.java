// Stands in for the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.CommandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private static final BlockState AIR = new BlockState("air");
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, CommandBlockEntity> commandBlocks = new LinkedHashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).equals(AIR);
    }

    public Object m_7702_(BlockPos pos) {
        return commandBlocks.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos).equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        // Only ids ending in command_block get an entity, and an old entry stays when the block
        // changes, while the game removes the block entity.
        if (state.id().endsWith("command_block")) {
            commandBlocks.put(pos, new CommandBlockEntity());
        }
        return true;
    }

    public void m_46961_(BlockPos pos, boolean drop) {
        if (drop && !m_46859_(pos)) {
            System.out.println("dropped " + m_8055_(pos).id());
        }
        m_7731_(pos, AIR, 3);
    }
}
