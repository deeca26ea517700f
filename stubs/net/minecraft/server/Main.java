// Stands in for the game's server console.
package net.minecraft.server;

import com.Cydelix.setcommandblock.SetCommandBlockMod;
import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        // Constructs the mod directly, which Forge's loader does in the game.
        new SetCommandBlockMod();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
        ServerLevel level = new ServerLevel();
        Scanner lines = new Scanner(System.in);
        while (lines.hasNextLine()) {
            try {
                dispatcher.execute(lines.nextLine(), new CommandSourceStack(level, 4));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        level.commandBlocks.forEach((pos, entity) -> System.out.println(pos + " " + level.m_8055_(pos).id() + ": " + entity.command));
    }
}
