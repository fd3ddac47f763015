/*
 * Holds the integer codes for a permission-check result, and a source-retained annotation for
 * marking ints that take these values.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public final class PermissionConstants {

    public static final int PERMISSION_GRANTED = 0;

    public static final int PERMISSION_DENIED = -1;

    public static final int PERMISSION_UNDETERMINED = -2;

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface PermissionResult {
    }

    /**
     * The private constructor blocks instantiation, because the class only carries constants.
     */
    private PermissionConstants() {
    }
}
