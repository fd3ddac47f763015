/*
 * Declares a final class with no fields and an empty constructor.
 */
package app.core;

public final class EmptyHolder29 {

    public EmptyHolder29() {
    }
}
