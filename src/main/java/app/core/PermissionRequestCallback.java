/*
 * Callback contract for checking a permission request code, with a generic selector-based dispatch
 * entry.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public interface PermissionRequestCallback {


    void validateRequestPermissionsRequestCode(
            int requestCode);

    Object dispatch(final int selector, final Object... args);
}
