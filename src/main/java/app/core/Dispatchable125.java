package app.core;

import androidx.annotation.RestrictTo;

/**
 * Base for classes which want a dispatchable method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@KeepMarker4
public interface Dispatchable125 { Object invoke(int method, Object... args); }
