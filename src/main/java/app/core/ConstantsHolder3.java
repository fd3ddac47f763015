/*
 * A non-instantiable class with no members beyond its private constructor.
 */
package app.core;

public final class ConstantsHolder3 {
    private ConstantsHolder3() {
    }
}
