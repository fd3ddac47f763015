/*
 * Single dispatch entry point taking an op code and variable arguments.
 */
package app.core;

public interface Dispatcher138 {
    Object dispatch(int op, Object... args);
}
