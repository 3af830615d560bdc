// Host stand-in.
package net.minecraft.world.item;
import java.util.HashMap;
import net.minecraft.core.component.DataComponents.Type;

public class ItemStack {
    private int count = 1;
    private final HashMap<Type<?>, Object> components = new HashMap<>();

    /**
     * Ignores the item; Minecraft's stack keeps it.
     */
    public ItemStack(Item item) {}
    @SuppressWarnings("unchecked")
    public <T> T get(Type<T> type) { return (T) components.get(type); }
    public <T> void set(Type<T> type, T value) { components.put(type, value); }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return count <= 0; }
}
