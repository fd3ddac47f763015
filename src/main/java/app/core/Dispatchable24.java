/*
 * Contract for objects driven by an integer code and variable arguments, returning Object.
 */
package app.core;

public interface Dispatchable24 {
	public abstract Object dispatch(int _e, Object... _extras);
}
