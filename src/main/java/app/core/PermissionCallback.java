/*
 * Receives permission request results as an int, a non-null String array and a non-null int array,
 * with a generic op-code invoke.
 */
package app.core;

import androidx.annotation.NonNull;

@KeepMarker4
public interface PermissionCallback {

    Object invoke(int i, Object... objArr);

    void onRequestPermissionsResult(int i, @KeepMarker4 @NonNull String[] strArr, @KeepMarker4 @NonNull int[] iArr);
}
