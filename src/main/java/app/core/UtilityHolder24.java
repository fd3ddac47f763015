/*
 * Has no members, and its private constructor blocks instantiation from other classes.
 */
package app.core;

public class UtilityHolder24 {
    private UtilityHolder24() {
    }
}
