// Host stand-in.
package net.minecraft.world.entity;

public interface EntityProcessor {
    EntityProcessor NOP = entity -> entity;
    Entity process(Entity entity);
}
