/*
 * Reads capture settings from a properties file once and caches them in a static instance, so
 * later edits to the file are seen only after instance is reset to null.
 */
package com.example.bucketoeverything;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

/** Capture settings, read on first use from config/bucketoeverything.properties. */
public class BucketConfig {
    static BucketConfig instance;
    public boolean allowPlayerCapture;
    private List<String> blacklist;

    public static BucketConfig get() {
        if (instance != null) return instance;
        Properties props = new Properties();
        Path file = Path.of("config", BucketOfEverythingMod.MOD_ID + ".properties");
        if (Files.exists(file)) try (Reader reader = Files.newBufferedReader(file)) {
            props.load(reader);
        } catch (IOException e) {
            // instance stays null on failure, so the next get() tries the file again.
            throw new UncheckedIOException(e);
        }
        instance = new BucketConfig();
        // A missing value, or any value but "true" in any case, gives false.
        instance.allowPlayerCapture = Boolean.parseBoolean(props.getProperty("allowPlayerCapture"));
        // Whitespace is removed only around commas, so "minecraft:cow, minecraft:pig" gives the
        // two ids minecraft:cow and minecraft:pig.
        instance.blacklist = List.of(props.getProperty("blacklist", "").split("\\s*,\\s*"));
        return instance;
    }

    public boolean isBlacklisted(String entityId) {
        return blacklist.contains(entityId);
    }
}
