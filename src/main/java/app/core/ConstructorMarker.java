package app.core;

/**
 * The marker that the public twin of a private constructor takes, so that a caller can reach
 * the private one (callers pass null). It carries nothing.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
