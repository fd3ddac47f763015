/*
 * Single-method contract for selector-based dispatch taking variable arguments.
 */
package app.core;

public interface Invocable19 {
    Object dispatch(int id, Object... args);
}
