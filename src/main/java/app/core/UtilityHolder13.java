/*
 * Holds no members besides a private constructor that throws, so no instance can be made.
 */
package app.core;

/**
 * Not instantiable.
 */
@KeepMarker4
public final class UtilityHolder13 {
    private UtilityHolder13() {
        throw new UnsupportedOperationException();
    }
}
