/*
 * Contract for handlers that take an int selector and variable arguments and return an Object.
 */
package app.core;

public interface Dispatcher112 {

    Object execute(int n, Object... devicetype);
}
