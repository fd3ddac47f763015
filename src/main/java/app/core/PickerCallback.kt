/*
 * Declares a generic dispatch entry and a callback that takes three Int values, Y, m and d, and
 * two strings, formal and formal_short.
 */
package app.core

@Kept
interface PickerCallback {
    fun dispatch(code: Int, vararg args: Any?): Any?

    fun onDatePickerWidget(
        Y: Int,
        m: Int,
        d: Int,
        @Kept formal: String,
        @Kept formal_short: String
    )
}
