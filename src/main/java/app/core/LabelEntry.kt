/*
 * Immutable pairing of an integer position with a text label.
 */
package app.core

@KeepMarker4
class LabelEntry(
    @JvmField
    val position: Int,
    @JvmField
    @field:KeepMarker4 val label: String,
)
