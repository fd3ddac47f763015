/*
 * Abstract dispatcher with a static slot that starts null and is not assigned by this class.
 */
package app.core;

public abstract class ServiceHolder {
    public static ServiceHolder instance = null;

    public abstract Object dispatch(int op, Object... args);
}
