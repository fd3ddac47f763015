/*
 * Two integer state constants, 0 and 1, held as plain vals in a singleton.
 */
package app.core

@KeepMarker4
object ViewVisibility {
    val STATE_VISIBLE = 0
    val STATE_GONE = 1
}
