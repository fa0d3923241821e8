// Stand-in for Brigadier's CommandDispatcher, node builders and Command; type reads an argument, null for a word.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
  private final Node<S> root = new Node<>(null, null);

  public void register(Node<S> command) {
    root.then(command);
  }

  public int execute(String line, S source) throws CommandSyntaxException {
    Scanner words = new Scanner(line);
    CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
    CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + line);
    Node<S> node = root;
    while (words.hasNext()) {
      // Takes the first child in registration order whose requirement passes, and an argument
      // child accepts any word, unlike Brigadier, which prefers a literal child matching the word
      // over argument siblings.
      node = node.children.stream()
          .filter(child -> child.requirement.test(source) && (child.type != null || words.hasNext(child.name)))
          .findFirst().orElseThrow(() -> unknown);
      try {
        context.arguments().put(node.name, node.type == null ? words.next() : node.type.apply(words));
      } catch (RuntimeException e) {
        throw new CommandSyntaxException("Invalid " + node.name);
      }
    }
    if (node.command == null) {
      throw unknown;
    }
    return node.command.run(context);
  }

  public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
  }

  public static class Node<S> {
    private final String name;
    private final Function<Scanner, ?> type;
    private final List<Node<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public Node(String name, Function<Scanner, ?> type) {
      this.name = name;
      this.type = type;
    }

    public Node<S> requires(Predicate<S> requirement) {
      this.requirement = requirement;
      return this;
    }

    public Node<S> then(Node<S> child) {
      children.add(child);
      return this;
    }

    public Node<S> executes(Command<S> command) {
      this.command = command;
      return this;
    }
  }
}
