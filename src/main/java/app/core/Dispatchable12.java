/*
 * Single-method contract: run a numbered operation with arbitrary arguments and return its result.
 */
package app.core;

public interface Dispatchable12 {
    public Object dispatch(int op, Object ... args);
}
