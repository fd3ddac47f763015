/*
 * Single-method contract taking an integer code and arguments and returning Object.
 */
package app.core;

public interface Invoker5 {
	public abstract Object dispatch(int _e, Object... _args);
}
