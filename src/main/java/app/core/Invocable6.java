/*
 * Declares a single dispatch method taking an integer key and varargs and returning an Object.
 */
package app.core;

public interface Invocable6 {
	Object dispatch(int key, Object... args);
}
