/*
 * Attaches a text watcher built from three callbacks to a TextView. attachTextWatcher passes its
 * arguments on to callStatic, which swaps in default callbacks wherever the mask asks for them. It
 * wraps the three callbacks in a TextChangeForwarder4, registers that forwarder on the view, and
 * returns it.
 */
package app.core

import android.text.TextWatcher
import android.widget.TextView

@Keep2
object TextWatcherFactory {

    @JvmStatic
    @Keep2
    fun attachTextWatcher(
        view: TextView,
        beforeTextChanged: ResultFunction<*, *, *, *, *>?,
        onTextChanged: ResultFunction<*, *, *, *, *>?,
        afterTextChanged: Dispatchable16<*, *>?,
        defaultsMask: Int,
        marker: Any?,
    ): TextWatcher = callStatic(149644, view, beforeTextChanged, onTextChanged, afterTextChanged, defaultsMask, marker) as TextWatcher

    @JvmStatic
    fun callStatic(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val view = args[0] as TextView
                val defaultsMask = args[4] as Int
                // Bits of the mask select the default callbacks in place of the passed ones
                val beforeTextChanged =
                    if (MaskOps.flag(defaultsMask, 1) != 0) FourArgNoOp.instance else args[1] as ResultFunction<*, *, *, *, *>
                val onTextChanged =
                    if (MaskOps.flag(defaultsMask, 2) != 0) IgnoreRangeCallback.instance else args[2] as ResultFunction<*, *, *, *, *>
                val afterTextChanged =
                    if (MaskOps.flag(defaultsMask, 4) != 0) DefaultAdapter.instance else args[3] as Dispatchable16<*, *>
                // The forwarder takes afterTextChanged first and then the before and on callbacks;
                // also registers it on the view before it is returned as the result.
                TextChangeForwarder4(afterTextChanged, beforeTextChanged, onTextChanged).also(view::addTextChangedListener)
            }
            else -> null
        }
    }
}
