/*
 * Non-instantiable holder marked as requiring API level 21 or above.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(21)
public class LollipopCompat
{
    private LollipopCompat() {
    }
}
