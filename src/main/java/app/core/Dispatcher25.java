/*
 * Contract for objects that pick a behaviour by integer index, with untyped varargs arguments.
 */
package app.core;

public interface Dispatcher25 {
    Object dispatch(int index, Object... extras);
}
