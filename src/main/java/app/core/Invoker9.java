/*
 * Declares one selector-based call taking variable arguments and returning Object.
 */
package app.core;

public interface Invoker9 {
    Object dispatch(int selector, Object... args);
}
