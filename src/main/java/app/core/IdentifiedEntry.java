/*
 * Interface for entries that expose a non-null string ID and a code-selected dispatch method.
 */
package app.core;

import androidx.annotation.NonNull;

public interface IdentifiedEntry
{
	/**
	 * Returns the ID.
	 */
	@KeepMarker4
	@NonNull
	String getId();

	public Object dispatch(int i, Object... a);
}
