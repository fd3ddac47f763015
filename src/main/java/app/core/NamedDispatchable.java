/*
 * Contract for an object that reports a non-null name and accepts coded calls.
 */
package app.core;

import androidx.annotation.NonNull;

public interface NamedDispatchable {
  @ys
  @NonNull
  String getName();

  Object dispatch(int fc, java.lang.Object... args);
}
