package app.core;

import android.app.Fragment;

/** Requests permissions for a framework {@link Fragment}. */
@KeepMarker4
@Deprecated
public interface PermissionRequester {
  Object dispatch(int i, Object... args);

  @KeepMarker4
  @Deprecated
  public abstract boolean requestPermissions(
      Fragment fragment,
      String[] permissions,
      int requestCode);
}
