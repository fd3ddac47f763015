package app.core;

/**
 * Abstract base whose subclasses answer every request through one integer-coded invoke method that
 * takes variable arguments.
 */
public abstract class BaseDispatcher2 {
    public abstract Object invoke(int code, Object... args);
}
