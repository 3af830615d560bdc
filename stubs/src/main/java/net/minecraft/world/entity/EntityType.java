// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

public record EntityType(Identifier key, double width, double height) {
    private static final HashMap<String, EntityType> TYPES = new HashMap<>();
    public static final EntityType PIG = of("pig", 0.9, 0.9), COW = of("cow", 0.9, 1.4), PLAYER = of("player", 0.6, 1.8);

    private static EntityType of(String path, double width, double height) {
        EntityType type = new EntityType(Identifier.fromNamespaceAndPath("minecraft", path), width, height);
        TYPES.put(type.key.toString(), type);
        return type;
    }

    public static Identifier getKey(EntityType type) { return type.key; }

    /**
     * Makes a LivingEntity from id and UUID alone; Minecraft builds the type's own class with all
     * saved data.
     */
    public static Entity loadEntityRecursive(ValueInput in, Level level, EntitySpawnReason reason, EntityProcessor processor) {
        EntityType type = TYPES.get(in.getString("id").orElse(""));
        if (type == null) return null;
        Entity entity = new LivingEntity(type, level);
        entity.uuid = UUID.fromString(in.getString("UUID").orElseThrow());
        return processor.process(entity);
    }
}
