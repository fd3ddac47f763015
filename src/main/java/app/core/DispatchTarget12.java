/*
 * Single-method contract: an integer op code and varargs in, any object out.
 */
package app.core;

public interface DispatchTarget12 {
    Object invoke(int op, Object... args);
}
