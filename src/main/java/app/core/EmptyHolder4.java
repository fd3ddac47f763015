/*
 * Holds nothing: a final class whose private constructor blocks instances from other classes.
 */
package app.core;

public final class EmptyHolder4 {
    private EmptyHolder4() {
    }
}
