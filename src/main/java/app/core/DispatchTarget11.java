/*
 * A single entry point that takes an integer code and variable arguments and returns an untyped
 * result.
 */
package app.core;

public interface DispatchTarget11 {
    Object invoke(int what, Object... arguments);
}
