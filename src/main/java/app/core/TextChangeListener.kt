/*
 * Implements TextWatcher with callbacks that do nothing. Each of the three callbacks passes its
 * arguments to dispatch, whose matching branch only casts them and returns null. The open class
 * and the open call method let subclasses add behavior. The companion offers an int-array loop and
 * a DefaultEntry factory.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

@KeepMarker4
open class TextChangeListener: TextWatcher {
    open fun call(patternId: Int, vararg data: Any?): Any? {
        // The TextWatcher callbacks call dispatch directly, so overriding this method does not
        // change what they do.
        return dispatch(patternId, *data)
    }

    companion object {
        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> {
                    val data1 = data[0] as IntArray
                    val data2 = data[1] as Dispatchable16<*, *>
                    val length = data1.size
                    var index = 0
                    while (index < length) {
                        // Each element is boxed and sent to data2 in array order; an empty array
                        // makes no calls.
                        data2.dispatch(47342, BitFlags4.box(data1[index]))
                        index = Arith.add(index, 1)
                    }
                    return null
                }
                5 -> {
                    return DefaultEntry()
                }
            }
            return null
        }
    }

    fun dispatch(patternId: Int, vararg data: Any?): Any? {
        when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
            1381 -> {
                val editable = data[0] as Editable?
            }
            1454 -> {
                val charSequence = data[0] as CharSequence?
                val number1 = data[1] as Int
                val number2 = data[2] as Int
                val number3 = data[3] as Int
            }
            2860 -> {
                val charSequence = data[0] as CharSequence?
                val number1 = data[1] as Int
                val number2 = data[2] as Int
                val number3 = data[3] as Int
            }
            else -> return null
        }
        return null
    }

    override fun afterTextChanged(editable: Editable?) {
        dispatch(16729, editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, number1: Int, number2: Int, number3: Int) {
        dispatch(216326, charSequence, number1, number2, number3)
    }

    override fun onTextChanged(charSequence: CharSequence?, number1: Int, number2: Int, number3: Int) {
        dispatch(286798, charSequence, number1, number2, number3)
    }
}
