/*
 * Empty generic class whose type parameter must extend KeepMarker; it has no state or behavior.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class ApiHolder<C extends KeepMarker> {
}
