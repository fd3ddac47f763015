/*
 * Declares a single selector-based dispatch method that returns Object.
 */
package app.core;

@KeepMarker4
public interface Dispatcher133 {

    Object dispatch(int selector, Object... args);

}
