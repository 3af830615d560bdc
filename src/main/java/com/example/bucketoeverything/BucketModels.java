package com.example.bucketoeverything;

import java.util.Map;

/** CUSTOM_MODEL_DATA values; items/bucket_of_everything.json maps them, and 1, the plain filled bucket, to models. */
public final class BucketModels {
    private BucketModels() {}

    private static final Map<String, Float> VALUES = Map.of("minecraft:pig", 2f, "minecraft:cow", 3f);

    public static float getModelValue(String entityId) {
        return VALUES.getOrDefault(entityId, 1f);
    }
}
