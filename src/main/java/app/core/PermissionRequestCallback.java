package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictScope.LIBRARY)
public interface PermissionRequestCallback {


    void validateRequestPermissionsRequestCode(
            int requestCode);

    Object dispatch(final int selector, final Object... args);
}
