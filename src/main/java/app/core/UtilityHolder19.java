/*
 * Declares an empty holder whose private constructor blocks outside instantiation; its annotation
 * requires API level 23.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(23)
public class UtilityHolder19 {
    private UtilityHolder19() {}
}
