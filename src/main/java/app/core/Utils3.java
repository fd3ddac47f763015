/*
 * Has no members, and the private constructor blocks instantiation from outside.
 */
package app.core;

@Deprecated
@KeepMarker4
public final class Utils3 {
    private Utils3() {
    }
}
