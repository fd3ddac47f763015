/*
 * Declares one untyped entry point taking an integer id and variable arguments.
 */
package app.core;

public interface Dispatchable34 {

    Object dispatch(int id, Object... args);
}
