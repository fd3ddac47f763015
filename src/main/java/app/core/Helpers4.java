/*
 * Has no members and a private constructor, so it cannot be instantiated.
 */
package app.core;

@KeepMarker4
public final class Helpers4 {
    private Helpers4() {
    }
}
