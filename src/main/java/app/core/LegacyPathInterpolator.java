package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * An interpolator along a path from (0, 0) to (1, 1), for platforms without PathInterpolator: the
 * path is sampled into points once, and each input x is answered with the y of the path there,
 * between the two nearest points.
 */
public class LegacyPathInterpolator implements Interpolator {
    private static final float PRECISION = 0.002f;

    private final float[] xs;
    private final float[] ys;

    public LegacyPathInterpolator(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        int count = (int) (length / PRECISION) + 1;
        xs = new float[count];
        ys = new float[count];
        float[] position = new float[2];
        for (int i = 0; i < count; i++) {
            measure.getPosTan(i * length / (count - 1), position, null);
            xs[i] = position[0];
            ys[i] = position[1];
        }
    }

    /** A quadratic curve from (0, 0) to (1, 1) with the one control point given. */
    public LegacyPathInterpolator(float controlX, float controlY) {
        this(quadratic(controlX, controlY));
    }

    private static Path quadratic(float controlX, float controlY) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.quadTo(controlX, controlY, 1.0f, 1.0f);
        return path;
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.0f) {
            return 0.0f;
        }
        if (t >= 1.0f) {
            return 1.0f;
        }
        int low = 0;
        int high = xs.length - 1;
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (t < xs[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float span = xs[high] - xs[low];
        if (span == 0.0f) {
            return ys[low];
        }
        float fraction = (t - xs[low]) / span;
        return ys[low] + fraction * (ys[high] - ys[low]);
    }
}
