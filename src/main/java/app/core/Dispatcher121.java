/*
 * A single generic entry point that takes an integer selector and variadic arguments.
 */
package app.core;

@Keep2
public interface Dispatcher121 {
    Object dispatch(int i, Object... args);
}
