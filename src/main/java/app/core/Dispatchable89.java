/*
 * Contract for objects answering integer-keyed calls with variadic arguments.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public interface Dispatchable89 {
  Object invoke(int id, Object... args);
}
