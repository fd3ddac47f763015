package app.core;

/**
 * An iterable group of items that can report whether it is empty.
 */
@KeepMarker4
public interface ItemList7 extends Iterable<Dispatchable135>, Tag2
{
	/**
	 * Shared default instance.
	 */
	ListWrapper5 DEFAULT = ListWrapper5.INSTANCE;

	Object dispatch(int code, Object... args);

	boolean isEmpty();
}
