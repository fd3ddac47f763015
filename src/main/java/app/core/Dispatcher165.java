/*
 * Interface with a single numbered-operation entry point that takes variable arguments.
 */
package app.core;

public interface Dispatcher165 {
    Object dispatch(int op, Object... args);
}
