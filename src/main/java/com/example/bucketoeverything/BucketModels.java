package com.example.bucketoeverything;

import java.util.Map;

/** CUSTOM_MODEL_DATA values that assets/bucketoeverything/items/bucket_of_everything.json maps to models. */
public final class BucketModels {
    private BucketModels() {}

    /** The plain filled bucket, for every entity type without a model of its own. */
    private static final float FILLED = 1f;
    private static final Map<String, Float> VALUES = Map.of("minecraft:pig", 2f, "minecraft:cow", 3f);

    public static float getModelValue(String entityId) {
        return VALUES.getOrDefault(entityId, FILLED);
    }
}
