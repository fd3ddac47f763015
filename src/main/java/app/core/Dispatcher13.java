/*
 * Contract for objects that run an operation chosen by an integer selector with untyped arguments.
 */
package app.core;

public interface Dispatcher13 {
    Object dispatch(final int _opcodeAndVersion, Object... args);
}
