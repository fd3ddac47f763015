/*
 * Shared entry point: an integer id and varargs pick an operation whose Object result the caller
 * casts.
 */
package app.core;

public interface Dispatchable {
    Object dispatch(int methodId, Object... params);
}
