/*
 * Interface whose one method takes an integer code and variable arguments.
 */
package app.core;

public interface MethodDispatcher {
    Object dispatch(int n, Object... arr);
}
