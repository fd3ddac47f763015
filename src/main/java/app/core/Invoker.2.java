/*
 * Declares one entry point that takes an integer code and variable arguments and returns an
 * untyped result.
 */
package app.core;

public interface Invoker {
    Object invoke(int code, Object... args);
}
