/*
 * An Android Animation that forwards each frame's interpolated time to a RefreshState, with
 * companion helpers that build lists from characters and shorts. applyTransformation passes a
 * fixed id into dispatchImpl, and every branch there returns null. mapChars either produces a
 * running scan over a CharSequence or pairs a ShortArray with an Iterable.
 */
package app.core

import android.view.animation.Animation
import android.view.animation.Transformation

@KeepMarker4
open class CurveAnimation(
        @JvmField val listener: RefreshState) : Animation() {

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeySource.key())) {
            4 -> {
                val interpolatedTime = args[0] as Float
                // The Transformation is cast but never written, so this override sets no matrix or
                // alpha on it.
                val t = args[1] as Transformation?

                listener.dispatch(241737, interpolatedTime)
                return null
            }
            else -> {
                return null
            }
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        dispatchImpl(76744, interpolatedTime, t)
    }

    companion object {
        @JvmStatic
        fun mapChars(id: Int, vararg args: Any?): Any? {
            val region1 = id % (0x4f9f5f50 xor KeySource.key())
            return when (region1) {
                2 -> {
                    // Running reduction over the characters, keeping every intermediate value
                    val sequence = args[0] as CharSequence
                    val transform = args[1] as Combiner<*, *, *>
                    // An empty sequence returns the shared EmptyListHolder.EMPTY instead of a new
                    // list.
                    if (sequence.length == 0) {
                        EmptyListHolder.EMPTY
                    } else {
                        // The first character is kept unchanged. Each later value is
                        // transform(previous result, next char), so a larger-of-two transform on
                        // "acb" gives [a, c, c].
                        var current = sequence[0]
                        val list = ArrayList<Any?>(sequence.length)
                        list.add(current)
                        val length = sequence.length
                        var index = 1
                        while (index < length) {
                            // The transform's result is cast to Char, so any other return type
                            // throws ClassCastException.
                            current = transform.invoke(current, sequence[index]) as Char
                            list.add(current)
                            index = Plus.of(index, 1)
                        }
                        list
                    }
                }
                3 -> {
                    // Pairs the shorts with the items, up to the shorter of the two
                    val values = args[0] as ShortArray
                    val other = args[1] as Iterable<*>
                    val transform = args[2] as Combiner<*, *, *>
                    val length = values.size
                    // Capacity is the smaller of the array length and the iterable's size, using
                    // 10 when ListUtils.sizeOrDefault falls back to its default.
                    val list = ArrayList<Any?>(Math.min(ListUtils.sizeOrDefault(other, 10), length))
                    var index = 0
                    for (item in other) {
                        // The loop stops at whichever input runs out first: 3 shorts with 5 items
                        // give 3 results, and 5 shorts with 2 items give 2.
                        if (index >= length) {
                            break
                        }
                        val next = Arith.add(index, 1)
                        // The short at index is boxed and passed first, with the item second.
                        list.add(transform.invoke(ShortBoxes.box(ShortArrayAccess.call(291614, values, index) as Short), item))
                        index = next
                    }
                    list
                }
                else -> null
            }
        }
    }
}
