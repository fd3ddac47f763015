/*
 * Abstract base for objects that answer integer-coded calls with variable arguments through one
 * method.
 */
package app.core;

public abstract class Dispatcher151 {
    public abstract Object dispatch(int i, Object... args);
}
