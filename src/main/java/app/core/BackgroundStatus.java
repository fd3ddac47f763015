/*
 * Int constants for three background-restriction states, plus a source-retained annotation that
 * marks ints holding one of them; the private constructor blocks instantiation.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public final class BackgroundStatus {
    public static final int DISABLED = 1;
    public static final int ENABLED = 3;
    public static final int WHITELISTED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface RestrictBackgroundStatus {
    }

    private BackgroundStatus() {
    }
}
