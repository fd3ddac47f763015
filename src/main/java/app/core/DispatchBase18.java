/*
 * Abstract base whose subclasses answer integer-coded requests with variadic arguments.
 */
package app.core;

@Keep2
public abstract class DispatchBase18 {
    public abstract Object dispatch(int code, Object ... args);
}
