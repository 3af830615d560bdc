// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final String name;
    private final ItemStack[] hands = new ItemStack[2];

    public Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
    public Component getName() { return Component.literal(name); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Fixed 1.62 offset; Minecraft uses the pose's eye height.
     */
    public Vec3 getEyePosition(float partialTick) { return position().add(new Vec3(0, 1.62, 0)); }

    /**
     * Ignores pitch; Minecraft's look vector also uses xRot.
     */
    public Vec3 getLookAngle() {
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
    }
}
