// Host stand-in.
package net.minecraft.core;
import java.util.HashMap;
import net.minecraft.resources.*;

public class Registry<T> extends HashMap<Identifier, T> {
    private final ResourceKey<Registry<T>> key;
    public Registry(String name) { key = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", name)); }
    public ResourceKey<Registry<T>> key() { return key; }
    /**
     * Overwrites a repeated id silently; Minecraft rejects duplicate registrations.
     */
    public static <T> T register(Registry<? super T> registry, Identifier id, T value) { registry.put(id, value); return value; }
}
