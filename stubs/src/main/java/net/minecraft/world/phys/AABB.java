// Host stand-in.
package net.minecraft.world.phys;
import java.util.Optional;

public record AABB(double[] min, double[] max) {
    public AABB(Vec3 a, Vec3 b) {
        this(new double[] {Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z())},
            new double[] {Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z())});
    }

    public AABB inflate(double d) {
        return new AABB(new Vec3(min[0] - d, min[1] - d, min[2] - d), new Vec3(max[0] + d, max[1] + d, max[2] + d));
    }

    /**
     * A start inside the box returns the start here; Minecraft's clip returns empty.
     */
    public Optional<Vec3> clip(Vec3 a, Vec3 b) {
        double[] s = {a.x(), a.y(), a.z()}, d = {b.x() - a.x(), b.y() - a.y(), b.z() - a.z()};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter > exit ? Optional.empty() : Optional.of(a.add(new Vec3(d[0], d[1], d[2]).scale(enter)));
    }
}
