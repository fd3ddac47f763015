package app.core;

/**
 * Holds only a private constructor, so other classes cannot create instances.
 */
public final class Helpers10 {
    private Helpers10() {
    }
}
