/*
 * Runs a drag-related step on a view for a swipe behavior. run() feeds a selector into dispatch,
 * whose branch checks the host's drag state. It then either passes this runnable and the view to
 * ViewReflect.post or, when built as deferred, hands the view to the host's drag helper. A static
 * helper folds characters and takes a prefix of an IntArray.
 */
package app.core

import android.view.View

@KeepMarker4
open class ViewActionRunner(@JvmField val host: ViewSwipeBehavior<*>, @JvmField val view: View, @JvmField val deferred: Boolean) : Runnable {

    // The selector is reduced by a runtime key before it is matched.
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
        3173 -> {
            val drag = host.dragState
            // Only a non-null drag state whose dispatch answers true leads to the post; in every
            // other case the deferred flag decides what happens.
            if (drag != null && drag.dispatch(372196, true) as Boolean) {
                ViewReflect.post(237990, view, this)
            } else if (deferred) {
                // Skipped silently when the host has no drag helper.
                host.dragHelper?.dispatch(246143, view)
            }
            null
        }
        else -> null
    }

    override fun run() {
        dispatch(106772)
    }

    companion object {
        @JvmStatic
        fun collectValues(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
            2 -> {
                val seq = args[0] as CharSequence
                var start: Any? = args[1]
                val op = args[2] as BinaryOp<Any?, Any?, Any?>
                for (position in 0 until seq.length) {
                    // Folds left to right, seeded with args[1]: with an op that counts its calls,
                    // "abc" and a start of 0 give 3.
                    start = op.invoke(start, seq[position])
                }
                start
            }
            3 -> {
                val seq = args[0] as IntArray
                val n = args[1] as Int
                when {
                    n < 0 -> throw IllegalArgumentException(
                        StringDecoder.decode("", (BaseKey.value() xor 0x7c68).toShort(), (BaseKey.value() xor 0x3a28).toShort()) + n +
                            SingleKeyDecoder.decode("", (SaltKey.value() xor -0x26cc).toShort())
                    )
                    n == 0 -> EmptyList
                    // The cases are checked in order: for [5, 6, 7], n = 0 gives EmptyList, n of 3
                    // or more gives the whole array as a list, and n = 1 gives a list holding 5.
                    n >= seq.size -> seq.toList()
                    n == 1 -> ListUtils.singletonList(seq[0])
                    else -> {
                        val list = ArrayList<Any>(n)
                        for (item in seq) {
                            list.add(item)
                            // Copying stops once n items are collected, so n = 2 gives [5, 6].
                            if (list.size == n) break
                        }
                        list
                    }
                }
            }
            else -> null
        }
    }
}
