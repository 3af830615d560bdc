/*
 * Tests the bucket against the host classes: before each test the mod is initialised, Steve holds
 * an empty bucket at 0,-1,0 and joins a fresh level with a pig; after each, the config file is
 * deleted and its cache cleared, so settings never carry into the next test.
 */
package com.example.bucketoeverything;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class BucketItemTest {
    static final Path CONFIG = Path.of("config", "bucketoeverything.properties");
    /**
     * JUnit makes a new instance per test, so entities and their UUIDs are fresh each time.
     */
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    final ServerPlayer steve = new ServerPlayer(level, "Steve"), alex = new ServerPlayer(level, "Alex");
    final LivingEntity pig = new LivingEntity(EntityType.PIG, level), cow = new LivingEntity(EntityType.COW, level);
    final InteractionHand hand = InteractionHand.MAIN_HAND;
    Item bucket;

    @BeforeEach
    void joinHost() {
        new BucketOfEverythingMod().onInitialize();
        bucket = BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("bucketoeverything", "bucket_of_everything"));
        steve.setItemInHand(hand, new ItemStack(bucket));
        // His eye height is -1 + 1.62 = 0.62, inside the 0 to 0.9 height of a pig standing at y 0.
        steve.setPos(0, -1, 0);
        // Steve is entity 0 and the pig entity 1, which later index lookups rely on.
        level.addFreshEntity(steve);
        level.addFreshEntity(pig);
    }

    @AfterEach
    void dropConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        BucketConfig.instance = null;
    }

    InteractionResult capture(LivingEntity target) { return bucket.interactLivingEntity(stack(), steve, target, hand); }
    InteractionResult release() { return bucket.useOn(new UseOnContext(steve, hand, new BlockPos(3, 64, 3), Direction.EAST)); }
    ItemStack stack() { return steve.getItemInHand(hand); }
    String stored(String key) { return stack().get(DataComponents.CUSTOM_DATA).copyTag().getString(key).get(); }
    String name() { return bucket.getName(stack()).getString(); }

    @Test
    void loadingRegistersTheBucket() {
        // Item.getName builds item.<namespace>.<path> from the registered id, so this checks that
        // id.
        assertEquals("item.bucketoeverything.bucket_of_everything", name());
    }

    @Test
    void clickingAnEntityCapturesIt() {
        // A plain Level reports isClientSide, so capture is expected to PASS there.
        assertEquals(PASS, capture(new LivingEntity(EntityType.COW, new Level())));
        assertEquals(SUCCESS, capture(pig));
        assertEquals("minecraft:pig", stored("EntityId"));
        assertEquals(2f, stack().get(DataComponents.CUSTOM_MODEL_DATA).floats().get(0));
        assertEquals("entity.minecraft.pig", name());
        assertFalse(level.entities.contains(pig));
        assertEquals(PASS, capture(cow));
    }

    @Test
    void clickingAirTakesTheNearestEntityInReach() {
        // With yRot 0 Steve looks along +z, so the pig is 6 blocks straight ahead and expected out
        // of reach.
        pig.setPos(0, 0, 6);
        assertEquals(PASS, bucket.use(level, steve, hand));
        pig.setPos(0, 0, 2);
        cow.setPos(0, 0, 4);
        level.addFreshEntity(cow);
        // The pig at 2 is nearer than the cow at 4 on the same look line.
        assertEquals(SUCCESS, bucket.use(level, steve, hand));
        assertEquals("minecraft:pig", stored("EntityId"));
        assertEquals(PASS, bucket.use(level, steve, hand));
    }

    @Test
    void translationKeysDefaultToMinecraft() {
        assertEquals("entity.minecraft.pig", BucketText.toTranslationKey("pig"));
    }

    @Test
    void releaseRecreatesTheEntityNextToTheClickedFace() {
        assertEquals(PASS, release());
        capture(pig);
        level.addFreshEntity(pig);
        // With the pig's UUID back in the level, release should FAIL and keep the bucket full.
        assertEquals(FAIL, release());
        assertFalse(stack().isEmpty());
        level.entities.remove(pig);
        assertEquals(SUCCESS, release());
        Entity back = level.entities.get(1);
        assertEquals(pig.getUUID(), back.getUUID());
        // Clicking the east face of 3,64,3 is expected to put the entity at 4.5,65,3.5.
        assertEquals(new Vec3(4.5, 65, 3.5), back.position());
        assertTrue(stack().isEmpty());
    }

    @Test
    void configAllowsPlayersReleasedOnlyWhileOnlineAndBlacklistsIds() throws Exception {
        assertEquals(PASS, capture(alex));
        BucketConfig.instance = null;
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "allowPlayerCapture=true\nblacklist=minecraft:cow, minecraft:pig");
        assertEquals(PASS, capture(pig));
        // The pig still stands at the origin by Steve's eyes but is blacklisted, so air use takes
        // nothing.
        assertEquals(PASS, bucket.use(level, steve, hand));
        assertEquals(SUCCESS, capture(alex));
        assertEquals(alex.getUUID().toString(), stored("PlayerUUID"));
        assertEquals("Bucket of Alex", name());
        // Alex is not yet in the server's player list, so release should FAIL.
        assertEquals(FAIL, release());
        level.getServer().getPlayerList().put(alex.getUUID(), alex);
        assertEquals(SUCCESS, release());
        assertEquals(new Vec3(4.5, 65, 3.5), alex.position());
    }
}
