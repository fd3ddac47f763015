/*
 * Declares no members, and the private constructor prevents instantiation.
 */
package app.core;

public final class Helpers3 {
    private Helpers3() {
    }
}
