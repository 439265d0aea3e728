// Stand-in for Minecraft 1.21.1's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    private final double[] lo, hi;

    /**
     * Corners are kept as given, unlike Minecraft, which sorts each axis so the minimum is not
     * above the maximum.
     */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        lo = new double[]{x1, y1, z1};
        hi = new double[]{x2, y2, z2};
    }

    public AABB inflate(double d) { return new AABB(lo[0] - d, lo[1] - d, lo[2] - d, hi[0] + d, hi[1] + d, hi[2] + d); }

    public boolean intersects(AABB o) {
        for (int i = 0; i < 3; i++) if (lo[i] >= o.hi[i] || hi[i] <= o.lo[i]) return false;
        return true;
    }

    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty();
            } else {
                double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
                t0 = Math.max(t0, Math.min(a, b));
                t1 = Math.min(t1, Math.max(a, b));
            }
        }
        return t0 <= t1 ? Optional.of(from.add(d[0] * t0, d[1] * t0, d[2] * t0)) : Optional.empty();
    }
}
