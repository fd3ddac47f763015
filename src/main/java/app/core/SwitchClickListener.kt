/*
 * Toggles a Switch when a view is clicked. onClick passes a fixed salt and the clicked view to
 * onClickToggle, whose matching branch toggles switchView and does not use the view. The companion
 * zips a FloatArray with an Iterable into a list of pairs.
 */
package app.core

import app.core.KeyState.key

import android.view.View
import android.widget.Switch

@Keep2
class SwitchClickListener(@JvmField val switchView: Switch?) : View.OnClickListener {
    companion object {
        @JvmStatic
        fun pairFloats(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                2 -> {
                    val keys = args[0] as FloatArray
                    val values = args[1] as Iterable<*>
                    val length = keys.size
                    // The list's initial capacity is the smaller of the size figure ListUtils
                    // gives for values, with 10 as its default, and the array length.
                    val min = Math.min(ListUtils.sizeOrDefault(values, 10), length)
                    val list = ArrayList<Pair<*, *>>(min)
                    var index = 0
                    for (element in values) {
                        // Pairing stops at whichever input runs out first; 3 floats and 5 values
                        // give 3 pairs.
                        if (index >= length) {
                            break
                        }
                        val next = NumberOps.add(index, 1)
                        list.add(ValueHolder7.createPair(333821, keys[index], element) as Pair<*, *>)
                        index = next
                    }
                    list
                }
                else -> null
            }
        }
    }

    private fun onClickToggle(
        salt: Int,
        vararg args: Any?
    ): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            2_731 -> {
                // v is the view that was clicked
                val v = args[0] as View?
                switchView!!.toggle()
                null
            }
            else -> null
        }
    }

    fun dispatch(salt: Int, vararg args: Any?): Any? = onClickToggle(salt, *args)

    override fun onClick(v: View?) {
        onClickToggle(140_863, v)
    }
}
