package app.core;

import androidx.annotation.RestrictTo;

/**
 * Interface for objects that can be dismissed.
 */
@KeepMarker4
public interface Dismissible2
{
  void dismiss();

  Object dispatch(int code, Object... args);
}
