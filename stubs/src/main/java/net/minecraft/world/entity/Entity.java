// Host stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType type;
    private final Level level;
    UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    protected float yRot;

    public Entity(EntityType type, Level level) { this.type = type; this.level = level; }
    public Level level() { return level; }
    public EntityType getType() { return type; }
    public UUID getUUID() { return uuid; }
    public void save(TagValueOutput out) {
        out.putString("id", EntityType.getKey(type).toString());
        out.putString("UUID", uuid.toString());
    }
    public void discard() { level.entities.remove(this); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public Vec3 position() { return position; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Drops the pitch; Minecraft's setXRot stores it.
     */
    public void setXRot(float xRot) {}
    public AABB getBoundingBox() {
        double w = type.width() / 2;
        return new AABB(position.add(new Vec3(-w, 0, -w)), position.add(new Vec3(w, type.height(), w)));
    }
}
