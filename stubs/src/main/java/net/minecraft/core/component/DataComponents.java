// Host stand-in.
package net.minecraft.core.component;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final Type<CustomData> CUSTOM_DATA = new Type<>();
    public static final Type<CustomModelData> CUSTOM_MODEL_DATA = new Type<>();

    public static final class Type<T> {}
}
