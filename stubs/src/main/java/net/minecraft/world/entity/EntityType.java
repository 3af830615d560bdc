// Host stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.UUID;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

public final class EntityType {
    private static final HashMap<String, EntityType> TYPES = new HashMap<>();
    public static final EntityType PIG = new EntityType("pig", 0.9, 0.9), COW = new EntityType("cow", 0.9, 1.4),
        PLAYER = new EntityType("player", 0.6, 1.8);
    private final Identifier key;
    final double width, height;

    private EntityType(String path, double width, double height) {
        key = Identifier.fromNamespaceAndPath("minecraft", path);
        this.width = width;
        this.height = height;
        TYPES.put(key.toString(), this);
    }

    public static Identifier getKey(EntityType type) { return type.key; }

    public static Entity loadEntityRecursive(ValueInput in, Level level, EntitySpawnReason reason, EntityProcessor processor) {
        EntityType type = TYPES.get(in.getString("id").orElse(""));
        if (type == null) return null;
        Entity entity = new LivingEntity(type, level);
        entity.uuid = UUID.fromString(in.getString("UUID").orElseThrow());
        entity.yRot = Float.parseFloat(in.getString("YRot").orElseThrow());
        return processor.process(entity);
    }
}
