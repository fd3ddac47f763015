/*
 * Single-method contract: an int op code and any arguments go in, and one Object result comes out.
 */
package app.core;

public interface Dispatchable46 {
    Object dispatch(int op, Object... args);
}
