/*
 * Contract for objects driven by an integer op code plus variadic arguments, returning an untyped
 * result.
 */
package app.core;

public interface Dispatcher36 {
    Object dispatch(int op, Object... args);
}
