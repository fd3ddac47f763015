/*
 * Single-method interface, typed over LifecycleCallbacks2, that runs behaviour chosen by an
 * integer code with variable arguments.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public interface Invocable2<T extends LifecycleCallbacks2> {
    Object invoke(int code, Object... args);
}
