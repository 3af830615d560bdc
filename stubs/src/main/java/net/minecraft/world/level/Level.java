// Host stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();

    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public RegistryAccess registryAccess() { return new RegistryAccess() {}; }
    /**
     * Ignores the box; Minecraft searches only inside it.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }
    public boolean addFreshEntity(Entity entity) {
        return entities.stream().noneMatch(e -> e.getUUID().equals(entity.getUUID())) && entities.add(entity);
    }
}
