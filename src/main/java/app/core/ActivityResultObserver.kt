/*
 * Turns observed values into UI work. onChanged passes each value to dispatch. For a matching
 * selector, dispatch pairs the value with this observer in a PostUrlTask and runs that on the host
 * fragment's activity through runOnUiThread. Every selector is first reduced modulo a value
 * derived from Constants3.key(), so many integers can reach the same case. The companion's
 * dispatchStatic is unrelated to observing: it holds two list helpers, one pairing two byte arrays
 * and one running a character fold.
 */
package app.core

import android.app.Activity
import androidx.lifecycle.Observer
import java.util.ArrayList

@Preserved
class ActivityResultObserver<T> constructor(@JvmField val host: RxRefillFragment) : Observer<T> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Remainders 1 and 2723 do the same work on an ObservedState; any other remainder returns
        // null without doing anything.
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> {
                val state = os[0] as ObservedState
                val activity: Activity? = host.activity
                // If the fragment has no activity, the state is dropped rather than queued for
                // later.
                if (activity != null) {
                    activity.runOnUiThread(PostUrlTask(this, state))
                }
            }
            2723 -> {
                val state = os[0] as ObservedState
                val activity: Activity? = host.activity
                if (activity != null) {
                    activity.runOnUiThread(PostUrlTask(this, state))
                }
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val first = os[0] as ByteArray
                    val second = os[1] as ByteArray
                    // Pairs the bytes up to the shorter array's length
                    val min = Math.min(first.size, second.size)
                    val list = ArrayList<Any?>(min)
                    var index = 0
                    // Sizes 3 and 5 give 3 pairs; if either array is empty, the result is an empty
                    // list.
                    while (index < min) {
                        val firstByte = ByteArrayAccess.dispatchStatic(111280, first, index) as Byte
                        val secondByte = ByteArrayAccess.dispatchStatic(111280, second, index) as Byte
                        list.add(ValueHolder7.createPair(333821, Boxing.box(firstByte), Boxing.box(secondByte)) as ValuePair)
                        index = IntMath.add(index, 1)
                    }
                    return list
                }
                4 -> {
                    val sequence = os[0] as CharSequence
                    val mapping = os[1] as CharMapping
                    if (sequence.length == 0) {
                        // An empty sequence returns the shared EmptyListHolder.INSTANCE instead of
                        // a new list.
                        return EmptyListHolder.INSTANCE
                    }
                    // Running accumulation over the characters, starting with the first one
                    var current = sequence[0]
                    val list = ArrayList<Any?>(sequence.length)
                    list.add(current)
                    val length = sequence.length
                    var index = 1
                    while (index < length) {
                        // The mapping receives the index, the accumulated character and the next
                        // character. For a three-character input the list is [c0, f(1,c0,c1),
                        // f(2,that,c2)].
                        current = mapping.dispatch(322821, index, current, sequence[index]) as Char
                        list.add(current)
                        index = Arith.add(index, 1)
                    }
                    return list
                }
            }
            return null
        }
    }

    override fun onChanged(t: T) {
        // Every value, null included, goes to dispatch; whether it reaches the UI depends on the
        // remainder of 328868.
        dispatch(328868, t)
    }
}
