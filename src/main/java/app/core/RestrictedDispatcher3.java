/*
 * An interface with a single integer-selected invoke method that takes variable arguments.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public interface RestrictedDispatcher3 {
    Object invoke(int i, Object... objArr);
}
