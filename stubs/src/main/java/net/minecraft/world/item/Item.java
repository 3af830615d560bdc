// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceKey<Item> id;

    /**
     * Accepts a missing id; Minecraft's constructor throws.
     */
    public Item(Properties properties) { id = properties.id; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public Component getName(ItemStack stack) {
        return Component.translatable("item." + id.location().namespace() + "." + id.location().path());
    }

    public static class Properties {
        private ResourceKey<Item> id;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * Ignores the size; Minecraft records it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
