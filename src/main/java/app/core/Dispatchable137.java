/*
 * Declares a single selector-based dispatch method that takes variable arguments.
 */
package app.core;

public interface Dispatchable137 {


    Object dispatch(int selector, Object... args);

}
