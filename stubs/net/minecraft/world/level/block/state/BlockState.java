// Stands in for the game.
package net.minecraft.world.level.block.state;

public record BlockState(String id) {
    public boolean m_60713_(BlockState other) {
        return equals(other);
    }
}
