/*
 * Main-thread callback for back stack changes, plus an id-dispatched entry point.
 */
package app.core;

import androidx.annotation.MainThread;

@KeepMarker4
public interface BackStackListener
{
	@KeepMarker4
    @MainThread
	public abstract void onBackStackChanged();
	
	Object subtract(int method, Object... args);

}
