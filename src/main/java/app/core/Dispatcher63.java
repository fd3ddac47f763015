/*
 * Contract for objects answering an integer mask with variable arguments.
 */
package app.core;

public interface Dispatcher63 {
    Object dispatch(int mask, Object... args);

}
