package com.example.bucketoeverything;

import net.minecraft.network.chat.Component;

public final class BucketText {
    private BucketText() {}

    /** Converts "minecraft:creeper" to "entity.minecraft.creeper" without using Identifier. */
    public static String toTranslationKey(String entityId) {
        int colon = entityId.indexOf(':');
        // An id with no colon defaults to the minecraft namespace, so "pig" becomes
        // "entity.minecraft.pig".
        String namespace = colon >= 0 ? entityId.substring(0, colon) : "minecraft";
        String path      = colon >= 0 ? entityId.substring(colon + 1) : entityId;
        return "entity." + namespace + "." + path;
    }

    /** Returns the translated display name for an entity id, e.g. "minecraft:creeper" -> "Creeper". */
    public static Component entityName(String entityId) {
        return Component.translatable(toTranslationKey(entityId));
    }

    public static Component playerName(String playerName) {
        // This text is built as a literal and is not translated.
        return Component.literal("Bucket of " + playerName);
    }
}
