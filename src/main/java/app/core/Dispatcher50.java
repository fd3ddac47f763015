/*
 * Declares one integer-coded dispatch method that takes variable arguments and returns Object.
 */
package app.core;

public interface Dispatcher50 {
    Object dispatch(int task, Object... params);
}
