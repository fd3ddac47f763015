package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo({RestrictScope.INTERNAL})
public interface Dispatchable89 {
  Object invoke(int id, Object... args);
}
