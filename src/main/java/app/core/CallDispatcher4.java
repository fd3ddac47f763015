/*
 * Declares one call-by-index entry point with variable arguments and an Object result.
 */
package app.core;

public interface CallDispatcher4 {
    Object dispatch(int i, Object... objArr);
}
