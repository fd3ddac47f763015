/*
 * Re-declares the invoke method of Dispatchable87, an int id plus varargs returning Object, and
 * adds Cloneable.
 */
package app.core;

public interface ExtendedDispatcher extends Dispatchable87, Cloneable {
	@Override
    Object invoke(final int methodId, final Object... args);
}
