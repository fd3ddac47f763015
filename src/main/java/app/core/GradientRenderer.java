package app.core;

/**
 * The companion of {@link IntPair6} (its {@code Companion} field): it holds nothing of its own.
 * The one constructor takes the marker that kept constructors end with; callers pass null.
 */
public final class GradientRenderer {
    public GradientRenderer(AccessMarker marker) {
    }
}
