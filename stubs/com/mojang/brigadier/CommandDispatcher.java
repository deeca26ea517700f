// Stands in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);

    public void register(Node<S> node) {
        root.then(node);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Scanner words = new Scanner(input).useDelimiter(" (?![^{]*})");
        Map<String, Object> arguments = new HashMap<>();
        Node<S> node = root;
        next:
        while (words.hasNext()) {
            for (Node<S> child : node.children) {
                if (child.requirement.test(source)) {
                    try {
                        arguments.put(child.name, child.parser == null ? words.next(child.name) : child.parser.apply(words));
                        node = child;
                        continue next;
                    } catch (RuntimeException e) {
                    }
                }
            }
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        // Input that ends on a node with no command throws NullPointerException in this stub,
        // where brigadier throws a CommandSyntaxException; an empty line ends at the root in the
        // same way.
        return node.command.run(new CommandContext<>(source, input, arguments));
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class Node<S> {
        final String name;
        final Function<Scanner, ?> parser;
        final List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        Command<S> command;

        public Node(String name, Function<Scanner, ?> parser) {
            this.name = name;
            this.parser = parser;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }
    }
}
