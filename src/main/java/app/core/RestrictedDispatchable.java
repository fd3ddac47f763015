/*
 * Integer-coded dispatch interface with a single variable-argument method.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public interface RestrictedDispatchable {
    Object dispatch(int operation, Object... args);
}
