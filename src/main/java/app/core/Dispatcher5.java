/*
 * Interface whose only method takes an int selector and variable arguments, returning Object.
 */
package app.core;

public interface Dispatcher5 {
    Object dispatch(int sel, Object... args);
}
