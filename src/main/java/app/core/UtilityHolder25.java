/*
 * Final class with a private constructor and no members, so ordinary code cannot create instances
 * of it.
 */
package app.core;

public final class UtilityHolder25 {
    private UtilityHolder25() {
    }
}
