/*
 * Declares a generic contract with one dispatch method taking an int id and variadic arguments.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface Invoker38<R extends Dispatchable94, T> {
	Object dispatch(int id, Object... args);
}
