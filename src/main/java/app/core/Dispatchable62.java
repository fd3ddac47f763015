/*
 * Declares one entry point that takes a numeric method id and varargs arguments.
 */
package app.core;

public interface Dispatchable62 {
    Object dispatch(int methodId, Object... values);
}
