/*
 * Holds two integer flag constants and a default equal to the first, plus a marker annotation kept
 * only in source.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public final class ServiceFlags {

    public static final int FLAG_PRIMARY = 1;

    public static final int FLAG_SECONDARY = 2;

    public static final int FLAG_DEFAULT = FLAG_PRIMARY;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ServiceFlags() {
    }

    @KeepMarker4
    @Retention(RetentionPolicy.SOURCE)
    public @interface StopForegroundFlags {
    }
}
