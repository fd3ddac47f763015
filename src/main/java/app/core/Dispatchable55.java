/*
 * Contract for objects that run an operation chosen by an integer code.
 */
package app.core;

public interface Dispatchable55 {
    Object invoke(int op, Object... args);
}
