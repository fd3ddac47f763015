/*
 * A one-method contract: an int selector plus varargs, returning any Object.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface Dispatchable29 {
    Object dispatch(int i, Object... args);
}
