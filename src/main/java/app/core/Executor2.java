/*
 * Declares a single coded dispatch method taking an integer and varargs.
 */
package app.core;

public interface Executor2 {
    Object dispatch(int methodId, Object... args);
}
