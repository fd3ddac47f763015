/*
 * Declares a final class with only a private constructor and no other members, so it cannot be
 * instantiated from outside or subclassed.
 */
package app.core;

public final class UtilityHolder18 {
    private UtilityHolder18() {
    }
}
