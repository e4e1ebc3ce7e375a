// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel() { super(false); }
    public void addNewPlayer(ServerPlayer player) { players.add(player); }
    public List<ServerPlayer> players() { return players; }
    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) { return players.stream().filter(filter).toList(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }

    /**
     * Logs to effects instead of sending particle packets.
     */
    public int sendParticles(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        effects.add(count + " " + particle + " at " + new Vec3(x, y, z));
        return count;
    }

    public void tick() {
        // Removed entities stay listed until the next tick.
        entities.removeIf(Entity::isRemoved);
        List.copyOf(entities).forEach(Entity::tick);
    }
}
