/*
 * Single-method interface for objects that answer an integer selector with varargs arguments.
 */
package app.core;

public interface Dispatcher70 {

	Object dispatch(int p, Object...p2);
}
