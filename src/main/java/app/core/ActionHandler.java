/*
 * Declares a dispatch contract keyed by an integer code with variable arguments, and shares one
 * ArgumentChecker instance as DEFAULT.
 */
package app.core;

public interface ActionHandler {

    public static final ActionHandler DEFAULT = new ArgumentChecker();
    Object dispatch(int code, Object... args);
}
