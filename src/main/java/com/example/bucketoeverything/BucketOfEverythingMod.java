/*
 * Registers the single bucket item under bucketoeverything:bucket_of_everything when the mod
 * initializes, and exposes it through a static field.
 */
package com.example.bucketoeverything;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class BucketOfEverythingMod implements ModInitializer {
    public static final String MOD_ID = "bucketoeverything";
    public static Item BUCKET_OF_EVERYTHING;

    @Override
    public void onInitialize() {
        Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, "bucket_of_everything");
        ResourceKey<Item> itemKey = ResourceKey.create(BuiltInRegistries.ITEM.key(), id);
        // The ResourceKey given to the properties matches the registration id, and stacksTo(1)
        // keeps each bucket alone in its slot.
        BUCKET_OF_EVERYTHING = Registry.register(
            BuiltInRegistries.ITEM, id,
            new BucketItem(new Item.Properties().setId(itemKey).stacksTo(1))
        );
    }
}
