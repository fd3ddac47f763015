/*
 * Single-method callback taking an op code and arguments.
 */
package app.core;

public interface Invoker6 {
    Object invoke(int op, Object... args);
}
