// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
import net.minecraft.world.level.storage.ValueInput;

public class CompoundTag extends TreeMap<String, Object> implements ValueInput {
    public void putString(String key, String value) { put(key, value); }
    public Optional<String> getString(String key) { return get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
    public Optional<CompoundTag> getCompound(String key) { return get(key) instanceof CompoundTag t ? Optional.of(t) : Optional.empty(); }
    public boolean contains(String key) { return containsKey(key); }
    /**
     * Deep-copies only nested compounds; Minecraft's copy duplicates every tag.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((k, v) -> copy.put(k, v instanceof CompoundTag t ? t.copy() : v));
        return copy;
    }
}
