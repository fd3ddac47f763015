/*
 * Declares one entry point taking an integer selector and variable arguments.
 */
package app.core;

public interface Dispatchable160 {
    Object dispatch(int id, Object... args);
}
