/*
 * Single-method contract that answers a dispatch code with arbitrary arguments.
 */
package app.core;

public interface Invoker49 {
    Object invoke(int dispatchCode, Object... args);
}
