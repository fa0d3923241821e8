// Stand-in for the game's server with Forge: loads the mods, then runs typed lines as an operator's commands.
package net.minecraft.server;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
  static {
    System.setProperty("log4j2.level", "INFO");
  }

  public final ServerLevel level = new ServerLevel(Map.of(
      new BlockPos(1200, 70, -300), new Holder<>("minecraft:desert", Set.of()),
      new BlockPos(-900, 72, 500), new Holder<>("minecraft:forest", Set.of("minecraft:is_forest")),
      new BlockPos(400, 30, 1600), new Holder<>("minecraft:lush_caves", Set.of())));
  public final ServerPlayer player = new ServerPlayer();
  public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

  public Main() throws Exception {
    ClassLoader loader = Main.class.getClassLoader();
    List<Class<?>> classes = new ArrayList<>();
    for (URL modsToml : loader.resources("META-INF/mods.toml").toList()) {
      Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
      for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
        classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
      }
    }
    for (Class<?> type : classes) {
      Mod mod = type.getAnnotation(Mod.class);
      if (mod != null) {
        type.getConstructor().newInstance();
        Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json")), Map.class));
      }
    }
    List<Holder<Biome>> biomes = new ArrayList<>(level.biomes().values());
    biomes.add(new Holder<>("minecraft:mushroom_fields", Set.of()));
    RegisterCommandsEvent event = new RegisterCommandsEvent(dispatcher, new CommandBuildContext(biomes));
    for (Class<?> type : classes) {
      Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
      // Forge registers static @SubscribeEvent methods of FORGE-bus subscribers for each posted
      // event; here only this one event is delivered.
      for (Method method : type.getMethods()) {
        if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE
            && method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
          method.invoke(null, event);
        }
      }
    }
  }

  /**
   * Minecraft's Main starts a dedicated server; this one runs lines from standard input as a
   * level-4 source, printing syntax errors as failures.
   */
  public static void main(String[] args) throws Exception {
    Main server = new Main();
    CommandSourceStack operator = new CommandSourceStack(4, server.level, server.player);
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine()) {
      String line = input.nextLine();
      System.out.println("> " + line);
      try {
        server.dispatcher.execute(line.replaceFirst("^/", ""), operator);
      } catch (CommandSyntaxException e) {
        operator.m_81352_(Component.m_237113_(e.getMessage()));
      }
    }
  }
}
