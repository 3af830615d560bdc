// Host stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP and EAST exist here; Minecraft has six directions.
     */
    UP(0, 1, 0), EAST(1, 0, 0);
    final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
}
