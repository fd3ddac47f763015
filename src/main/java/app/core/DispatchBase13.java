/*
 * Abstract base that routes integer-coded operations with variable arguments through one dispatch
 * method.
 */
package app.core;

public abstract class DispatchBase13 {
    public abstract Object dispatch(int code, Object... args);
}
