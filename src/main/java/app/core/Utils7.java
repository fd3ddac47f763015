/*
 * A class that cannot be instantiated: it has only a private constructor and no members.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class Utils7 {
    private Utils7() {
    }
}
