/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package app.core;

public final class UtilityHolder9 {
    private UtilityHolder9() {
    }
}
