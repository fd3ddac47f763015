/*
 * Extends MarkerInterface5 with a dispatch method that takes an integer selector and arguments.
 */
package app.core;

public interface ExtendedDispatcher3 extends MarkerInterface5 {
    Object dispatch(int i, Object... args);
}
