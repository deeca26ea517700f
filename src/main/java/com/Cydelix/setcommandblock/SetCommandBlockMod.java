/*
 * Adds a "setcommandblock" server command and wires it into the game's command tree. The
 * constructor registers the instance on the Forge event bus, so onRegisterCommands receives the
 * dispatcher and calls register, which builds the argument tree. Each branch of that tree ends in
 * execute. execute validates the block, places it (or keeps an identical one), and then fills the
 * command block's Command from text that extractCommandNBT cuts out of the raw input line.
 */
package com.Cydelix.setcommandblock;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.server.commands.SetBlockCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.CommandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("setcommandblock")
public class SetCommandBlockMod {

    public SetCommandBlockMod() {
        // Without this registration the @SubscribeEvent instance method is never called and the
        // command is never added.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // The build context has to be passed on because BlockStateArgument needs it to build the
        // "block" argument.
        register(event.getDispatcher(), event.getBuildContext());
    }

    private void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        // The bare form and "replace" both run REPLACE without keep, "destroy" runs DESTROY, and
        // "keep" runs REPLACE with keep set. As a result, keep is never combined with DESTROY.
        dispatcher.register(
                Commands.m_82127_("setcommandblock")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                                .then(Commands.m_82129_("block", BlockStateArgument.m_234650_(context))
                                        .executes(ctx -> execute(ctx, SetBlockCommand.Mode.REPLACE, false))
                                        .then(Commands.m_82127_("destroy")
                                                .executes(ctx -> execute(ctx, SetBlockCommand.Mode.DESTROY, false)))
                                        .then(Commands.m_82127_("keep")
                                                .executes(ctx -> execute(ctx, SetBlockCommand.Mode.REPLACE, true)))
                                        .then(Commands.m_82127_("replace")
                                                .executes(ctx -> execute(ctx, SetBlockCommand.Mode.REPLACE, false)))
                                )
                        )
        );
    }

    /**
     * Returns 1 on success. Each failure path reports a translation key through m_81352_ and
     * returns 0.
     */
    private int execute(CommandContext<CommandSourceStack> ctx, SetBlockCommand.Mode mode, boolean keep) throws CommandSyntaxException {
        CommandSourceStack source = ctx.getSource();
        ServerLevel level = source.m_81372_();
        BlockPos pos = BlockPosArgument.m_118242_(ctx, "pos");
        BlockInput input = BlockStateArgument.m_116123_(ctx, "block");
        BlockState state = input.m_114669_();

        // Only the three command block variants are accepted
        if (!state.m_60713_(Blocks.f_50272_) &&
                !state.m_60713_(Blocks.f_50448_) &&
                !state.m_60713_(Blocks.f_50447_)) {
            source.m_81352_(Component.m_237115_("setcommandblock.invalid_block"));
            return 0;
        }

        // This is read before any destroy step, so "same" compares against the original block.
        BlockState existing = level.m_8055_(pos);
        // An identical block is left in place so its block entity is kept; in destroy mode it is removed first, so it must be placed again
        boolean same = mode != SetBlockCommand.Mode.DESTROY && existing.equals(state);

        if (mode == SetBlockCommand.Mode.DESTROY) {
            level.m_46961_(pos, true); // drop the old block as items
        }

        // Only the "keep" branch reaches this check, and it stops before anything is placed.
        if (keep && !level.m_46859_(pos)) {
            source.m_81352_(Component.m_237115_("setcommandblock.occupied"));
            return 0;
        }

        // When same is true, short-circuiting skips m_114670_, so no placement call is made.
        if (same || input.m_114670_(level, pos, 2)) {
            // If no CommandBlockEntity is found, the command still reports success without setting
            // a command.
            if (level.m_7702_(pos) instanceof CommandBlockEntity be) {
                // The raw input line is scanned instead of a parsed argument, so a line without
                // "{Command:" leaves the command unchanged.
                String cmdNBT = extractCommandNBT(ctx.getInput());
                if (cmdNBT != null) {
                    try {
                        // The Command value is read as a JSON text component and resolved into plain command text
                        Component comp = Component.Serializer.m_130701_(cmdNBT);
                        if (comp != null) {
                            Component resolved = ComponentUtils.m_130731_(source, comp, null, 0);
                            be.m_59141_().m_6590_(resolved.getString());
                        }
                    } catch (Exception e) {
                        source.m_81352_(Component.m_237115_("setcommandblock.parse_fail"));
                        return 0;
                    }
                }
                // This runs whether or not a command was set.
                be.m_6596_();
            }
            source.m_288197_(() -> Component.m_237115_("setcommandblock.success"), true);
            return 1;
        } else {
            source.m_81352_(Component.m_237115_("setcommandblock.place_fail"));
            return 0;
        }
    }

    /**
     * Only matches when Command is the first key directly after a brace. The index 9 skips the
     * length of "{Command:". For the input "{Command:{"text":"a"}}", depth goes 1, 2, 1, 0, and
     * the method returns {"text":"a"}. It returns null if no matching brace is found.
     */
    private String extractCommandNBT(String input) {
        int start = input.indexOf("{Command:");
        if (start == -1) return null;
        int depth = 0;
        boolean open = false;
        for (int i = start; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '{') {
                depth += 1;
                open = true;
            }
            if (c == '}') {
                depth -= 1;
                if (open && depth == 0) {
                    return input.substring(start + 9, i); // content after "{Command:" up to the matching brace
                }
            }
        }
        return null;
    }
}
