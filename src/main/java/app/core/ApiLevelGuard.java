/*
 * A class that cannot be instantiated, restricted to API level 23 and above, with no members.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(value=23)
public class ApiLevelGuard {
    private ApiLevelGuard() {
    }
}
