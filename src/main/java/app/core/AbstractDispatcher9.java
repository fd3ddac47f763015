/*
 * Base type whose subclasses answer all calls through one integer-selected dispatch method.
 */
package app.core;

public abstract class AbstractDispatcher9 {
    public abstract Object dispatch(int selector, Object ... args);
}
