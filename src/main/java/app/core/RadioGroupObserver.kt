/*
 * Bridges an observer to a RadioGroup: each received value goes through a selector-based dispatch
 * that can set the enabled state of every child view in the group. A static helper builds a
 * BooleanArray one element longer than its input.
 */
package app.core

import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer

@KeepMarker4
class RadioGroupObserver<T>(@JvmField val group: RadioGroup) : Observer<T> {

    // The selector is reduced by a runtime key before it is matched.
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
        2723 -> {
            // Re-enters dispatch with another selector and casts the received value to Boolean?,
            // so a non-null value that is not a Boolean throws ClassCastException here.
            dispatch(134296, args[0] as Boolean?)
            null
        }
        1 -> {
            val enabled = args[0] as Boolean?
            val iterator = ViewGroupIterable(group).iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                // A null value reaching this branch throws NullPointerException through !! before
                // any child has been changed.
                child.isEnabled = enabled!!
            }
            null
        }
        else -> null
    }

    override fun onChanged(t: T) {
        dispatch(2723, t)
    }

    companion object {
        @JvmStatic
        fun appendBoolean(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
            3 -> {
                val src = args[0] as BooleanArray
                val value = args[1] as Boolean
                // The source array is left untouched: for src = [true] and value false, the result
                // is a new array [true, false].
                val added = BooleanArray(src.size + 1)
                System.arraycopy(src, 0, added, 0, src.size)
                added[src.size] = value
                added
            }
            else -> null
        }
    }
}
