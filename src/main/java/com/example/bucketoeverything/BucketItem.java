/*
 * Turns an empty item into a filled one by saving a living entity into the stack's custom data,
 * and recreates that entity when the filled item is used on a block. Capture runs on the server,
 * either from a direct right-click on an entity or from a raycast along the player's look. Both
 * capture paths check the config, store EntityId and EntityData (plus UUID and name for players),
 * set a model value, replace the held stack and discard the entity. The presence of custom data is
 * what marks a stack as filled: capture refuses such stacks, and release requires them. The
 * display name reads the same tags.
 */
package com.example.bucketoeverything;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityProcessor;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {

    /**
     * Reach in blocks of the air-click raycast; its square (25) is also the starting best
     * distance, so only hits inside this range can win.
     */
    private static final double CAPTURE_RANGE = 5.0;

    public BucketItem(Properties settings) {
        super(settings);
    }

    // ─── Capture via right-click on entity ───────────────────────────────────

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        Level level = entity.level();
        // Saving the entity and swapping the held stack happen only on the server; the client side
        // just passes.
        if (level.isClientSide()) return InteractionResult.PASS;
        // Custom data means this stack already holds a capture, so it cannot take a second one.
        if (stack.get(DataComponents.CUSTOM_DATA) != null) return InteractionResult.PASS;
        if (entity instanceof Player && !BucketConfig.get().allowPlayerCapture) return InteractionResult.PASS;

        // Registry key such as "minecraft:cow"; the same string is checked against the blacklist,
        // stored, and used to pick the model value.
        String entityId = EntityType.getKey(entity.getType()).toString();
        if (BucketConfig.get().isBlacklisted(entityId)) return InteractionResult.PASS;

        // Serialize entity to CompoundTag
        TagValueOutput out = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
        // This saved tag is what useOn later hands to loadEntityRecursive to rebuild the entity.
        entity.save(out);
        CompoundTag entityData = out.buildResult();

        // Build result item
        ItemStack result = new ItemStack(this);
        CompoundTag bucketData = new CompoundTag();
        bucketData.putString("EntityId", entityId);
        bucketData.put("EntityData", entityData);

        // Only players need UUID/PlayerName — restoring them by UUID requires them to be online.
        // Mobs are always captured with full entity data.
        if (entity instanceof Player p) {
            bucketData.putString("PlayerUUID", p.getUUID().toString());
            bucketData.putString("PlayerName", p.getName().getString());
        }
        // Setting custom data is what turns this stack into a filled bucket for getName and useOn.
        result.set(DataComponents.CUSTOM_DATA, CustomData.of(bucketData));
        // The per-entity value goes in the first float of the custom model data, so item models
        // can differ by captured type.
        result.set(DataComponents.CUSTOM_MODEL_DATA,
            new CustomModelData(List.of(BucketModels.getModelValue(entityId)), List.of(), List.of(), List.of()));

        // Replace bucket in hand
        player.setItemInHand(hand, result);
        // The entity is removed only after its data is saved and the new stack is in hand, so from
        // here on it exists only in the tag.
        entity.discard();

        return InteractionResult.SUCCESS;
    }

    // ─── Capture via right-click on air ──────────────────────────────────────

    @Override
    public InteractionResult use(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        if (level.isClientSide()) return InteractionResult.PASS;
        if (stack.get(DataComponents.CUSTOM_DATA) != null) return InteractionResult.PASS;

        // Returns null when no living entity other than the user lies on the look segment.
        EntityHitResult hit = raycastEntity(level, user);
        if (hit == null || !(hit.getEntity() instanceof LivingEntity living)) return InteractionResult.PASS;
        if (living instanceof Player && !BucketConfig.get().allowPlayerCapture) return InteractionResult.PASS;

        String entityId = EntityType.getKey(living.getType()).toString();
        if (BucketConfig.get().isBlacklisted(entityId)) return InteractionResult.PASS;

        // Same serialisation and tag layout as interactLivingEntity; any change to the stored keys
        // must be made in both paths and in useOn.
        TagValueOutput out = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
        living.save(out);
        CompoundTag entityData = out.buildResult();

        ItemStack result = new ItemStack(this);
        CompoundTag bucketData = new CompoundTag();
        bucketData.putString("EntityId", entityId);
        bucketData.put("EntityData", entityData);
        if (living instanceof Player p) {
            bucketData.putString("PlayerUUID", p.getUUID().toString());
            bucketData.putString("PlayerName", p.getName().getString());
        }
        result.set(DataComponents.CUSTOM_DATA, CustomData.of(bucketData));
        result.set(DataComponents.CUSTOM_MODEL_DATA,
            new CustomModelData(List.of(BucketModels.getModelValue(entityId)), List.of(), List.of(), List.of()));

        user.setItemInHand(hand, result);
        living.discard();

        return InteractionResult.SUCCESS;
    }

    // ─── Item name ────────────────────────────────────────────────────────────

    @Override
    public Component getName(ItemStack stack) {
        CustomData component = stack.get(DataComponents.CUSTOM_DATA);
        if (component != null) {
            CompoundTag data = component.copyTag();
            // PlayerName is checked first, so a captured player is shown as "Bucket of <name>"
            // rather than by entity type.
            if (data.getString("PlayerName").isPresent()) return BucketText.playerName(data.getString("PlayerName").get());
            if (data.getString("EntityId").isPresent()) return BucketText.entityName(data.getString("EntityId").get());
        }
        // Empty stacks, and filled ones lacking both keys, fall back to the registered item name.
        return super.getName(stack);
    }

    // ─── Release via right-click on block ────────────────────────────────────

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level.isClientSide()) return InteractionResult.PASS;

        ItemStack stack = context.getItemInHand();
        CustomData component = stack.get(DataComponents.CUSTOM_DATA);
        // An empty bucket does nothing when used on a block.
        if (component == null) return InteractionResult.PASS;
        CompoundTag data = component.copyTag();

        // Restore player captured by UUID — must be online
        if (data.contains("PlayerUUID")) {
            UUID playerUuid = UUID.fromString(data.getString("PlayerUUID").orElse(""));
            ServerPlayer captured = ((ServerLevel) level).getServer().getPlayerList().getPlayer(playerUuid);
            if (captured == null) return InteractionResult.FAIL;

            // Target is the block next to the clicked face. For example, clicking the top of
            // (3,64,7) gives (3,65,7), and the teleport goes to (3.5, 66.0, 7.5).
            BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
            captured.teleportTo(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
            // Facing is reset to yaw 0 and pitch 0 rather than kept from before.
            captured.setYRot(0f);
            captured.setXRot(0f);
            // The filled stack is consumed, leaving the hand empty instead of giving back an empty
            // bucket.
            stack.shrink(1);
            return InteractionResult.SUCCESS;
        }

        // Entity path — recreate the captured entity from its saved data
        Optional<String> idOpt = data.getString("EntityId");
        // Tags missing either key leave the use unhandled rather than failing.
        if (idOpt.isEmpty()) return InteractionResult.PASS;
        Optional<CompoundTag> entityDataOpt = data.getCompound("EntityData");
        if (entityDataOpt.isEmpty()) return InteractionResult.PASS;

        ValueInput in = TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), entityDataOpt.get());
        // Rebuilds the entity, and any passengers, from the saved tag with the BUCKET spawn
        // reason; the NOP processor leaves it unaltered. A null result fails and keeps the stack.
        Entity entity = EntityType.loadEntityRecursive(in, level, EntitySpawnReason.BUCKET, EntityProcessor.NOP);
        if (entity == null) return InteractionResult.FAIL;

        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        // Setting the position after loading overrides the position stored in the saved data.
        entity.setPos(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
        entity.setYRot(0f);
        entity.setXRot(0f);

        // The stack is consumed only if the level accepted the entity.
        if (!level.addFreshEntity(entity)) return InteractionResult.FAIL;
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    // ─── Raycast helper ───────────────────────────────────────────────────────

    private EntityHitResult raycastEntity(Level level, Player user) {
        Vec3 start = user.getEyePosition(1.0f);
        Vec3 end = start.add(user.getLookAngle().scale(CAPTURE_RANGE));
        // The box spans the look segment, grown by one block, so entities whose centre is just off
        // the line are still gathered.
        AABB searchBox = new AABB(start, end).inflate(1.0);

        Entity closest = null;
        double closestDistance = CAPTURE_RANGE * CAPTURE_RANGE;

        for (Entity entity : level.getEntitiesOfClass(LivingEntity.class, searchBox,
                e -> e != user)) {
            // Each box is grown by 0.3 and clipped against the segment; clip gives the first point
            // where the segment enters the box.
            Optional<Vec3> hit = entity.getBoundingBox().inflate(0.3).clip(start, end);
            if (hit.isEmpty()) continue;
            // Squared distances avoid a square root. For example, a hit 3 blocks away (9) beats
            // the starting 25, and a later hit at 2 blocks (4) replaces it.
            double distance = start.distanceToSqr(hit.get());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = entity;
            }
        }

        return closest == null ? null : new EntityHitResult(closest);
    }
}
