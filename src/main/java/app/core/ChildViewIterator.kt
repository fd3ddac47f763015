/*
 * Walks the direct children of a ViewGroup by position, using a mutable index that the hasNext,
 * next and remove handlers read or move. The index is the position of the next child to return, so
 * remove takes back the child that next returned most recently and must follow a call to next. A
 * static helper wraps a SparseBooleanArray in a SparseBooleanIterator.
 */
package app.core

import android.util.SparseBooleanArray
import android.view.ViewGroup

@KeepMarker4
class `ChildViewIterator`(
    val `group`: ViewGroup,
) : MutableIterator<Any?>, DisplayConfig {
    /**
     * This is the position of the next child. For children A, B and C, next returns A and moves
     * the index to 1; remove then drops it back to 0 and removes A, so the following next returns
     * B, which has shifted into slot 0.
     */
    var index: Int = 0

    override fun hasNext(): Boolean {
        return handle(186344) as Boolean
    }

    override fun next(): Any? {
        return handle(374797)
    }

    override fun remove() {
        handle(175780)
    }

    companion object {
        @JvmStatic
        fun `wrapBooleanArray`(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    SparseBooleanIterator(args[0] as SparseBooleanArray)
                }

                else -> null
            }
        }
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            2168 -> {
                index < group.childCount
            }

            2608 -> {
                val start = index
                index = IntMath.add(start, 1)

                // getChildAt returns null past the last child, and that null becomes the
                // IndexOutOfBoundsException an exhausted iterator throws.
                group.getChildAt(start) ?: throw IndexOutOfBoundsException()
            }

            3115 -> {
                index = IntArith.add(index, -1)
                group.removeViewAt(index)

                null
            }

            else -> {
                null
            }
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }
}
