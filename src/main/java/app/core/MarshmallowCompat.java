/*
 * Marker class restricted to API level 23 that cannot be instantiated and holds no members.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(
        api = 23
)
public class MarshmallowCompat  {

    private MarshmallowCompat(
    ) {
    }

}
