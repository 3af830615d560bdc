// Host stand-in.
package net.minecraft.world.level.storage;
import java.util.Optional;

public interface ValueInput { Optional<String> getString(String key); }
