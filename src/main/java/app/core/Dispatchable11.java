/*
 * Contract for objects called with a numeric selector and varargs, returning an untyped result.
 */
package app.core;

public interface Dispatchable11 {

    Object invoke(int seed, Object... args);

}
