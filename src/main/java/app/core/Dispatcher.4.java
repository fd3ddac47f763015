/*
 * Single-method contract taking an integer selector and variable arguments, returning an Object.
 */
package app.core;

public interface Dispatcher {
    Object invoke(int i, Object... varArgs);
}
