package com.example.bucketoeverything;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BucketItemTest {
    static final Path CONFIG = Path.of("config", "bucketoeverything.properties");
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    final ServerPlayer player = new ServerPlayer(level, "Steve");
    final LivingEntity pig = new LivingEntity(EntityType.PIG, level);
    final InteractionHand hand = InteractionHand.MAIN_HAND;
    Item bucket;

    @BeforeEach
    void joinHost() {
        new BucketOfEverythingMod().onInitialize();
        bucket = BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("bucketoeverything", "bucket_of_everything"));
        player.setPos(0, -1, 0);
        level.addFreshEntity(player);
        level.addFreshEntity(pig);
        player.setItemInHand(hand, new ItemStack(bucket));
    }

    @AfterEach
    void dropConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        BucketConfig.instance = null;
    }

    void config(String text) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, text);
    }

    InteractionResult capture(LivingEntity target) {
        return bucket.interactLivingEntity(player.getItemInHand(hand), player, target, hand);
    }

    InteractionResult release() {
        return bucket.useOn(new UseOnContext(player, hand, new BlockPos(3, 64, 3), Direction.EAST));
    }

    CompoundTag data() {
        return player.getItemInHand(hand).get(DataComponents.CUSTOM_DATA).copyTag();
    }

    String name() {
        return bucket.getName(player.getItemInHand(hand)).getString();
    }

    List<Float> model() {
        return player.getItemInHand(hand).get(DataComponents.CUSTOM_MODEL_DATA).floats();
    }

    @Test
    void loadingRegistersTheBucketWithItsDefaultName() {
        assertEquals("item.bucketoeverything.bucket_of_everything", name());
    }

    @Test
    void clickingAnEntityStoresItAndTakesItFromTheLevel() {
        assertEquals(SUCCESS, capture(pig));
        assertEquals("minecraft:pig", data().getString("EntityId").get());
        assertEquals(pig.getUUID().toString(), data().getCompound("EntityData").get().getString("UUID").get());
        assertEquals(List.of(2f), model());
        assertEquals("entity.minecraft.pig", name());
        assertFalse(level.entities.contains(pig));
    }

    @Test
    void captureIsRefusedOnClientsAndForPlayersByDefault() {
        assertEquals(PASS, capture(new LivingEntity(EntityType.COW, new Level(true))));
        assertEquals(PASS, capture(new ServerPlayer(level, "Alex")));
        assertNull(player.getItemInHand(hand).get(DataComponents.CUSTOM_DATA));
    }

    @Test
    void configAllowsPlayersAndBlacklistsIds() throws Exception {
        config("allowPlayerCapture=true\nblacklist=minecraft:cow, minecraft:pig\n");
        assertEquals(PASS, capture(pig));
        assertEquals(PASS, bucket.use(level, player, hand));
        ServerPlayer alex = new ServerPlayer(level, "Alex");
        assertEquals(SUCCESS, capture(alex));
        assertEquals(alex.getUUID().toString(), data().getString("PlayerUUID").get());
        assertEquals("Bucket of Alex", name());
        assertEquals(List.of(1f), model());
    }

    @Test
    void clickingAirTakesTheNearestLivingEntityInReach() {
        LivingEntity cow = new LivingEntity(EntityType.COW, level);
        pig.setPos(0, 0, 4);
        cow.setPos(0, 0, 2);
        level.addFreshEntity(cow);
        assertEquals(SUCCESS, bucket.use(level, player, hand));
        assertEquals("minecraft:cow", data().getString("EntityId").get());
        pig.setPos(0, 0, 6);
        assertEquals(PASS, bucket.use(level, player, hand));
    }

    @Test
    void translationKeysDefaultToTheMinecraftNamespace() {
        assertEquals("entity.minecraft.pig", BucketText.toTranslationKey("pig"));
        assertEquals("entity.mod.ghost", BucketText.toTranslationKey("mod:ghost"));
    }

    @Test
    void releaseRecreatesTheEntityNextToTheClickedFace() {
        pig.setYRot(90);
        capture(pig);
        assertEquals(SUCCESS, release());
        Entity back = level.entities.get(1);
        assertEquals(pig.getUUID(), back.getUUID());
        assertEquals(new Vec3(4.5, 65, 3.5), back.position());
        assertEquals(0, back.getYRot());
        assertTrue(player.getItemInHand(hand).isEmpty());
    }

    @Test
    void releaseKeepsTheBucketWhenRefusedAndPassesWhenEmpty() {
        assertEquals(PASS, release());
        capture(pig);
        level.addFreshEntity(pig);
        assertEquals(FAIL, release());
        assertFalse(player.getItemInHand(hand).isEmpty());
    }

    @Test
    void releaseMovesACapturedPlayerOnlyWhileOnline() throws Exception {
        config("allowPlayerCapture=true");
        ServerPlayer alex = new ServerPlayer(level, "Alex");
        capture(alex);
        assertEquals(FAIL, release());
        level.getServer().getPlayerList().add(alex);
        assertEquals(SUCCESS, release());
        assertEquals(new Vec3(4.5, 65, 3.5), alex.position());
    }
}
