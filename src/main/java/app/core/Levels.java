/*
 * Groups three level constants, 8 for low through 10 for high, and its private constructor
 * prevents instances.
 */
package app.core;

public final class Levels {
    public static final int LEVEL_HIGH = 10;
    public static final int LEVEL_LOW = 8;
    public static final int LEVEL_MEDIUM = 9;

    private Levels() {
    }
}
