/*
 * Adapts TextWatcher callbacks to three handler objects. Each callback passes its arguments
 * unchanged to dispatchText with a fixed selector, whose reduced value routes to the before,
 * changed or after handler. Every route returns null, and any remainder without a case is ignored.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

@KeepMarker4
class TextChangeForwarder4(val afterHandler: Dispatchable16<*, *>,
val beforeHandler: ResultFunction<*, *, *, *, *>, val onChangedHandler:
ResultFunction<*, *, *, *, *>) : TextWatcher {
    
    private fun dispatchText(i: Int, vararg os: Any?): Any? {
        return when(i% (0x4f9f5f50 xor KeyState.key())){
            2860-> {
                // Arguments arrive as start, before and count from onTextChanged, unlike
                // beforeTextChanged, which sends start, count and after.
                onChangedHandler.dispatch(114339, os[0] as CharSequence?, os[1] as Int,
                    os[2] as Int, os[3] as Int)
                return null
            }
            1454-> {
                beforeHandler.dispatch(52947, os[0] as CharSequence?, os[1] as Int, os[2] as
                Int, os[3] as Int)
                return null
            }
            1381-> {
                // The Editable may be null and is passed on as it is.
                afterHandler.dispatch(231518, os[0] as Editable?)
                return null
            }
            else->null
        }
    }
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchText(i, *os)
    
    override fun afterTextChanged(@KeepMarker4 editable: Editable?) {
        dispatchText(101143, editable)
    }
    override fun beforeTextChanged(@KeepMarker4 sequence: CharSequence?, start: Int, count: Int, after: Int) {
        dispatchText(151097, sequence, start, count, after)
    }
    override fun onTextChanged(@KeepMarker4 sequence: CharSequence?, start: Int, before: Int, count: Int) {
        dispatchText(194710, sequence, start, before, count)
    }
}
