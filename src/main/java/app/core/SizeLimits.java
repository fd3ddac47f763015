/*
 * Non-instantiable holder of four private integer limits for sizes, counts and levels.
 */
package app.core;

public final class SizeLimits {
    private SizeLimits() {
    }

    private static final int DEFAULT_SIZE = 10;
    private static final int MAX_SIZE = 40;
    private static final int MIN_COUNT = 3;
    private static final int MIN_LEVEL = 3;
}
