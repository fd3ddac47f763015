/*
 * Declares a single selector-based entry point that takes untyped arguments and returns an untyped
 * result.
 */
package app.core;

public interface Invoker19 {
	Object invoke(int selector, Object... args);
}
