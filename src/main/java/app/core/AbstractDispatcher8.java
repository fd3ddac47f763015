/*
 * Abstract base exposing one integer-selected dispatch over variable arguments.
 */
package app.core;

@Keep2
public abstract class AbstractDispatcher8<T> {
    public abstract Object dispatch(int i, Object... args);
}
