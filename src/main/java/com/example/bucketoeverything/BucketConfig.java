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
    /** Null until get() reads the file. */
    static BucketConfig instance;

    public boolean allowPlayerCapture;
    private final List<String> blacklist;

    private BucketConfig(Properties props) {
        allowPlayerCapture = Boolean.parseBoolean(props.getProperty("allowPlayerCapture", "false"));
        blacklist = List.of(props.getProperty("blacklist", "").trim().split("\\s*,\\s*"));
    }

    public static BucketConfig get() {
        if (instance == null) {
            Properties props = new Properties();
            Path file = Path.of("config", BucketOfEverythingMod.MOD_ID + ".properties");
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    props.load(reader);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            instance = new BucketConfig(props);
        }
        return instance;
    }

    public boolean isBlacklisted(String entityId) {
        return blacklist.contains(entityId);
    }
}
