/*
 * Exposes three boolean resource ids and a helper that returns the mean of a Long array as a
 * double.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object NumericStats {
    @JvmField
    val ITEM_ALL_CAPS = R.bool.abc_config_actionMenuItemAllCaps
    @JvmField
    val STACKED_BUTTONS = R.bool.abc_allow_stacked_button_bar
    @JvmField
    val EMBED_TABS = R.bool.abc_action_bar_embed_tabs

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun averageOf(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = os[0] as Array<Long>
                val length = values.size
                var sum = 0.0
                var result = 0.0
                var count = 0
                var index = 0
                // The sum builds up as a double, so very large longs lose precision rather than
                // overflow. For example, [1, 2, 4] gives 7.0 / 3, about 2.333.
                while (index < length) {
                    val l = values[index]
                    val d2 = l.toDouble()
                    sum += d2
                    count = IntMath.sum(count, 1)
                    index = IntMath.sum(index, 1)
                }
                // An empty array has no average.
                if (count == 0) {
                    // count is zero only for an empty array, which returns NaN instead of dividing
                    // by zero.
                    val d3 = DoubleBounds.notANumber
                    result = d3
                } else {
                    result = sum / count
                }
                return result
            }
            else -> return null
        }
    }
}
