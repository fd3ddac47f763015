/*
 * Abstract base for classes dispatching an integer code with variable arguments.
 */
package app.core;

@Keep2
public abstract class DynamicInvoker {
    public abstract Object invoke(int code, Object... args);
}
