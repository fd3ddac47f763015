/*
 * Holds four level constants, 6, 7, 9 and 10, with no 8; the private constructor and abstract
 * modifier prevent instances.
 */
package app.core;

@KeepMarker4
public abstract class StatusCodes3 {
    private StatusCodes3() {
    }

    public static final int LOW_LEVEL = 6;

    public static final int MEDIUM_LEVEL = 7;

    public static final int HIGH_LEVEL = LOW_LEVEL + 3;

    public static final int MAX_LEVEL = HIGH_LEVEL + 1;
}
