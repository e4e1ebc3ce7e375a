// Stand-in for the game in single player, and the start.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        MinecraftServer server = new MinecraftServer(level);
        ServerPlayer player = new ServerPlayer(level, "Player");
        level.addNewPlayer(player);
        // Reads console lines instead of running a game: tick N, /command, use, tab.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            System.out.println("> " + line);
            try {
                for (int i = line.startsWith("tick ") ? Integer.parseInt(line.substring(5)) : 0; i > 0; i--) server.tick();
                if (line.startsWith("/")) server.commands.execute(line.substring(1), player.createCommandSourceStack());
            } catch (Exception e) {
                player.chat.add("refused: " + e.getMessage());
            }
            if (line.equals("use")) List.copyOf(level.getAllEntities()).forEach(burst -> burst.interact(player, InteractionHand.MAIN_HAND));
            ModLoader.REGISTERED.forEach((tab, id) -> {
                if (line.equals("tab") && tab instanceof CreativeModeTab t) System.out.println(id + " " + t.getDisplayName().getString()
                        + ", icon " + names(List.of(t.getIconItem())) + ": " + names(t.getDisplayItems()));
            });
            player.chat.forEach(System.out::println);
            level.effects.forEach(System.out::println);
            level.getAllEntities().stream().filter(b -> !b.isRemoved()).forEach(b -> System.out.println("burst at " + b.position()));
            System.out.println("dropped: " + names(player.dropped) + ", inventory: " + names(player.getInventory().items));
            // Cleared after each line, so each printout shows only that line's output.
            List.of(player.chat, level.effects, player.dropped).forEach(List::clear);
        }
    }

    private static List<String> names(List<ItemStack> stacks) {
        return stacks.stream().filter(stack -> !stack.isEmpty()).map(stack -> ModLoader.REGISTERED.get(stack.getItem()).toString()).toList();
    }
}
