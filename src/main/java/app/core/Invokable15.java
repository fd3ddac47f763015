/*
 * Single-method contract taking a call code and arguments.
 */
package app.core;

import androidx.annotation.RestrictTo;

@ys
public interface Invokable15 {
  Object dispatch(int fc, java.lang.Object... args);
}
