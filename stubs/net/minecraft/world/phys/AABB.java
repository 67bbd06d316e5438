// Stand-in of Minecraft's AABB: an axis-aligned box between two corners.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    final double[] min, max;

    public AABB(Vec3 min, Vec3 max) { this.min = xyz(min); this.max = xyz(max); }
    static double[] xyz(Vec3 v) { return new double[]{v.f_82479_, v.f_82480_, v.f_82481_}; }

    // The point where the segment from..to first meets the box, or empty when it misses.
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        Vec3 delta = to.m_82546_(from);
        double[] start = xyz(from), step = xyz(delta);
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) { if (start[i] < min[i] || start[i] > max[i]) return Optional.empty(); continue; }
            double a = (min[i] - start[i]) / step[i], b = (max[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? Optional.of(from.m_82549_(delta.m_82490_(enter))) : Optional.empty();
    }
}
