/*
 * Abstract generic base for dispatchers tied to a GenericTarget type, exposing one numbered invoke
 * method.
 */
package app.core;

@KeepMarker4
public abstract class GenericDispatcher<T extends GenericTarget> {
	public abstract Object invoke(int id,Object... args);
}
