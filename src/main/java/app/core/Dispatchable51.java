/*
 * Contract for objects that route a call by an integer code plus variable arguments.
 */
package app.core;

public interface Dispatchable51 {

    Object dispatch(int v, Object... args);
}
