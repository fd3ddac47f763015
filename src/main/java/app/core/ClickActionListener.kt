/*
 * Turns a view click into a settings action. onClick sends the view with a fixed code to
 * handleClick, whose matched branch passes the stored args to owner.settings, tagged
 * ActionSource.BUTTON. dispatch gives callers the same routing. The companion's lookupValue holds
 * separate helpers for parsing a character sequence and picking a value from a short array.
 */
package app.core

import android.view.View

class ClickActionListener(
    @JvmField val owner: ScreenConfig,
    @JvmField val args: Array<String>
) : View.OnClickListener {

    fun dispatch(i: Int, vararg os: Any?): Any? = handleClick(i, *os)

    override fun onClick(view: View?) {
        handleClick(44938, *arrayOf(view))
    }

    /**
     * The modulus comes from KeyState.key(), so the branch a code reaches is decided at runtime.
     * Codes that match no branch return null.
     */
    private fun handleClick(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2731 -> {
            val view = os[0] as View?
            this.owner.settings.dispatch(125221, *arrayOf<Any?>(this.args, ActionSource.BUTTON))
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun lookupValue(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val sequence = os[0] as CharSequence
                    ItemConverter.convert(ItemSequence.parseSplit(141972, *arrayOf<Any?>(sequence)) as SplitItems)
                }
                3 -> {
                    val values = os[0] as ShortArray
                    val random = os[1] as Random2
                    // An empty array yields null before random.dispatch is asked for a value based
                    // on the array's size.
                    if (ShortArrays2.isEmpty(145808, *arrayOf<Any?>(values)) as Boolean) {
                        null
                    } else {
                        ShortBoxer.box(DispatchRunnable3.unsignedOf(291614, *arrayOf<Any?>(values, random.dispatch(372201, *arrayOf<Any?>(values.size)) as Int)) as Short)
                    }
                }
                else -> null
            }
        }
    }
}
