// Host stand-in.
package net.minecraft.world.level.storage;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput {
    /**
     * Ignores reporter and registries, returning the tag itself.
     */
    public static ValueInput create(ProblemReporter reporter, RegistryAccess registries, CompoundTag tag) { return tag; }
}
