/*
 * Declares one dispatch method that takes an integer code and variable arguments.
 */
package app.core;

public interface MethodDispatcher3 {
    Object dispatch(final int i, final Object ... objects);
}
