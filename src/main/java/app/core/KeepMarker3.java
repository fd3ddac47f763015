/*
 * Empty class whose only content is its two annotations.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public class KeepMarker3 {}
