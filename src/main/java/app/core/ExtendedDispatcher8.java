/*
 * Adds a selector-based dispatch method to the Marker6 interface.
 */
package app.core;

public interface ExtendedDispatcher8 extends Marker6 {
    Object dispatch(int selector, Object... args);
}
