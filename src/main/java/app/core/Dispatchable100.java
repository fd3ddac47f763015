/*
 * Declares one dispatch entry point that takes an integer id and variable arguments and returns an
 * untyped result.
 */
package app.core;

public interface Dispatchable100 {

    Object dispatch(int id, Object... params);
}
