/*
 * Empty class marked as needing API level 22, with a private constructor so it cannot be created
 * elsewhere.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(22)
public class UtilityHolder17 {

  private UtilityHolder17() {}
}
