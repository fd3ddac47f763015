/*
 * Holds mode and enabled, deriving mode tests and two paddings where exactly one is 8, the other
 * 0.
 */
package app.core

@KeepMarker4
data class ViewState4(
    val mode: Int,
    val enabled: Boolean
) {
    val modeIsThree get() = mode == 3
    val modeIsSix get() = mode == 6
    val modeIsTwelve get() = mode == 12
    val enabledPadding get() = if (enabled) 8 else 0
    val disabledPadding get() = if (!enabled) 8 else 0
}
