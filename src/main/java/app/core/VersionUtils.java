/*
 * A class that cannot be instantiated, annotated as requiring API 24, with no members.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(24)
public class VersionUtils {
    private VersionUtils() {
    }
}
