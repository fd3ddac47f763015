/*
 * Has no members, and its private constructor blocks creating any instance.
 */
package app.core;

public final class UtilityHolder5 {
    private UtilityHolder5() {}
}
