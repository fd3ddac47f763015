/*
 * Exception that only forwards its message string to AppException4.
 */
package app.core;

import androidx.annotation.NonNull;

public class KeyedError extends AppException4 {
    public KeyedError(@NonNull @KeepMarker4 String str) {
        super(str);
    }
}
