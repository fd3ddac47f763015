/*
 * A single-method handler that takes an integer code and variable arguments and returns an Object.
 */
package app.core;

public interface Handler10 {
    Object invokeOp(int code, Object ... args);
}
