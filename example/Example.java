import com.example.bucketoeverything.BucketOfEverythingMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/** Plays the host: loads the mod as the Fabric loader would, then a player's right-clicks. */
public class Example {
    public static void main(String[] args) {
        new BucketOfEverythingMod().onInitialize();
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer steve = new ServerPlayer(level, "Steve");
        LivingEntity pig = new LivingEntity(EntityType.PIG, level);
        level.addFreshEntity(pig);
        var hand = InteractionHand.MAIN_HAND;
        var bucket = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("bucketoeverything", "bucket_of_everything"));
        steve.setItemInHand(hand, new ItemStack(bucket));

        System.out.println("Click the pig: " + bucket.interactLivingEntity(steve.getItemInHand(hand), steve, pig, hand));
        ItemStack full = steve.getItemInHand(hand);
        System.out.println("Bucket name: " + bucket.getName(full).getString());
        System.out.println("Bucket data: " + full.get(DataComponents.CUSTOM_DATA).copyTag());
        System.out.println("Entities in the level: " + level.entities.size());

        System.out.println("Click the top of block 0,64,0: " + bucket.useOn(new UseOnContext(steve, hand, new BlockPos(0, 64, 0), Direction.UP)));
        System.out.println("Pig " + level.entities.get(0).getUUID() + " stands at " + level.entities.get(0).position());
    }
}
