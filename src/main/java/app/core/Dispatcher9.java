/*
 * Declares a single entry point that takes an int selector and varargs and returns an Object.
 */
package app.core;

public interface Dispatcher9 {

	Object dispatch(int symId, Object... args);
}
