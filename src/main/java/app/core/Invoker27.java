/*
 * Single-method contract dispatching an integer code with varargs arguments.
 */
package app.core;

public interface Invoker27 {
    Object dispatch(int n, Object... objArr);
}
