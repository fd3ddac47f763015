/*
 * Holds two mutable static fields, a boxed Boolean flag and an Android Context, shared
 * process-wide.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public class ContextHolder {
    public static Boolean sdkEnabled;
    public static Context appContext;
}
