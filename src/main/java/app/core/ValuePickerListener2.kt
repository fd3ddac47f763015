/*
 * Callback contract: integer-coded requests arrive through dispatch, and onNumberPicker delivers
 * an int, a string list and two strings.
 */
package app.core

import org.jetbrains.annotations.NotNull

@Preserve
interface ValuePickerListener2 {
    fun dispatch(i: Int, vararg os: Any?): Any?

    @Preserve
    fun onNumberPicker(
        i: Int,
        @Preserve
        @NotNull("")
        list: List<String>,
        @Preserve
        @NotNull("")
        text: String,
        @Preserve
        @NotNull("")
        secondText: String,
    )
}
