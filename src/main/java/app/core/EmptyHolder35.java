/*
 * A class with no members; the private constructor forbids instances.
 */
package app.core;

@KeepMarker4
public final class EmptyHolder35 {
	private EmptyHolder35() {}

}
