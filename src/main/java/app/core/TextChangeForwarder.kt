/*
 * A TextWatcher that sends all three edit callbacks through handle, each with its own message
 * code. Only one reduced code forwards the text, the start and the two counts to the callback, and
 * the others are ignored. The companion adds a collection of numbers to a ShortArray.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

class TextChangeForwarder(val callback: ResultFunction<*, *, *, *, *>) : TextWatcher {

    // Routes a call by its message code; only text changes are passed on to the callback.
    private fun handle(msg: Int, vararg args: Any?): Any? {
        when (msg % (0x4f9f5f50 xor Key.value())) {
            // The forwarded call always uses code 6903, whichever watcher callback matched.
            2860 -> callback.dispatch(6903, args[0] as CharSequence?, args[1] as Int, args[2] as Int, args[3] as Int)
        }
        return null
    }

    fun dispatch(msg: Int, vararg args: Any?): Any? = handle(msg, *args)

    override fun afterTextChanged(s: Editable?) {
        handle(151024, s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        handle(270044, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handle(164014, s, start, before, count)
    }

    companion object {
        @JvmStatic
        fun toShortArray(m: Int, vararg args: Any?): Any? {
            when (m % (0x4f9f5f50 xor Key.value())) {
                2 -> {
                    val original = args[0] as ShortArray
                    val extras = args[1] as Collection<Number>
                    var i = original.size
                    // The array is copied at the combined length and the extras are written after
                    // the original; for [1,2] plus [3,70000] the result is [1,2,3,4464], since
                    // toShort keeps only the low 16 bits.
                    val dest = original.copyOf(Totaler.total(extras.size, i))
                    for (x in extras) {
                        dest[i] = x.toShort()
                        i = Adder.add(i, 1)
                    }
                    return dest
                }
            }
            return null
        }
    }
}
