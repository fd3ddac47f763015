/*
 * Margin layout params whose constructors pass straight to the superclass, plus static helpers
 * that collect a sequence into a sorted set and read one lead-byte value from an array.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import java.util.SortedSet

open class CustomLayoutParams : ViewGroup.MarginLayoutParams {

    companion object {
        fun dispatchSorted(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            5 -> run {
                val source: ItemSequence<*> = a[0]!! as ItemSequence<*>
                // The target set starts empty and uses natural ordering, so any elements added to
                // it must be mutually comparable.
                return@run ViewAttributes.staticDispatch(
                    184179, source, sortedSetOf<Any?>()
                ) as SortedSet<*>
            }
            6 -> run {
                val data = a[0] as ByteArray
                val offset = a[1] as Int
                val v: RangeValue = a[2] as RangeValue
                // A non-negative lead byte is the whole value: data[offset]=5 sets v.index to 5
                // and returns offset+1. A negative lead byte hands decoding to TaskRunner5, and
                // its returned position is the result.
                var i = offset + 1
                val b = data[offset]
                if (b >= 0) {
                    v.index = b.toInt()
                } else {
                    i = TaskRunner5.runStatic(
                        356844, b.toInt(), data, i, v
                    ) as Int
                }
                return@run i
            }
            else -> null
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(width: Int, height: Int) : super(width, height)
    constructor(params: ViewGroup.MarginLayoutParams) : super(params)
    constructor(params: ViewGroup.LayoutParams) : super(params)
}
