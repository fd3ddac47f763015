/*
 * Callback interface that pairs a generic code dispatch with a boolean-returning screen-start
 * method.
 */
package app.core;

@KeepMarker4
public interface PreferenceStartListener {
	Object dispatch(int i, Object... objArr);

	boolean onPreferenceStartScreen(OwnerArg caller, ScreenArg screen);
}
