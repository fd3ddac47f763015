/*
 * A Runnable bound to a FontLoaderTask and a Typeface whose run goes through the code dispatcher.
 * A static helper cuts a slice from a ShortArray by an IndexRange and wraps it as a
 * ShortArrayView.
 */
package app.core

import android.graphics.Typeface

@KeepMarker4
open class TypefaceApplier(
    @JvmField val owner: FontLoaderTask,
    @JvmField val typeface: Typeface,
) : Runnable {

    // Routes an operation code to its handler.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                // Only reads the pending request and the typeface; nothing is applied here.
                val request = owner.request
                val typeface = this.typeface
                return null
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun run() {
        handle(310133)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val range = args[1] as IndexRange
                    val result: Any?
                    if (range.isEmpty()) {
                        result = EmptyShortList.instance
                    } else {
                        val start = range.dispatch(88256) as Int
                        // The second bound is raised by one before the copy. If the two range
                        // calls return 2 and 4, indices 2 and 5 go to ArrayCopies, and the
                        // returned slice is wrapped in a ShortArrayView.
                        val end = (range.dispatch(15352) as Int) + 1
                        val slice = ArrayCopies.dispatchArrayOp(3842, values, start, end) as ShortArray
                        result = ShortArrayView(slice)
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
