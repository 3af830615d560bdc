/*
 * Runs the mod once by hand: initialises it, gives Steve an empty bucket, clicks a pig in a fresh
 * server level, prints the filled bucket's name, its stored data and whether the pig remains, then
 * clicks the top of block 0,64,0 and prints where the level's first entity stands.
 */
import com.example.bucketoeverything.BucketOfEverythingMod;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/** Plays the host: loads the mod, then a player's right-clicks. */
public class Example {
    public static void main(String[] args) {
        new BucketOfEverythingMod().onInitialize();
        var level = new ServerLevel(new MinecraftServer());
        // Steve is never added to the level, so the pig is its only entity.
        var steve = new ServerPlayer(level, "Steve");
        var pig = new LivingEntity(EntityType.PIG, level);
        level.addFreshEntity(pig);
        var bucket = BucketOfEverythingMod.BUCKET_OF_EVERYTHING;
        var hand = InteractionHand.MAIN_HAND;
        steve.setItemInHand(hand, new ItemStack(bucket));
        bucket.interactLivingEntity(steve.getItemInHand(hand), steve, pig, hand);
        var full = steve.getItemInHand(hand);
        System.out.println(bucket.getName(full).getString() + ": " + full.get(DataComponents.CUSTOM_DATA).copyTag());
        System.out.println("Pig in the level: " + level.entities.contains(pig));
        bucket.useOn(new UseOnContext(steve, hand, new BlockPos(0, 64, 0), Direction.UP));
        System.out.println("Released on top of block 0,64,0 at " + level.entities.get(0).position());
    }
}
