/*
 * Final class with only a private constructor and no members, so it can be neither instantiated
 * nor extended.
 */
package app.core;

@KeepMarker4
public final class Utils11 {

    private Utils11() {
    }
}
