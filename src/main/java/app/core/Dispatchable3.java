/*
 * Unannotated interface with one method taking an int selector and variable arguments.
 */
package app.core;

public interface Dispatchable3 {
    Object dispatch(int sel, Object... args);
}
