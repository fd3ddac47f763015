/*
 * Connects observation to a TimeInRangeCard2. Each onChanged call goes through dispatch with a
 * fixed selector, and the matching branch asks the card to initialise its data again. A companion
 * helper scans an IntArray for the first element that a Dispatchable16 accepts.
 */
package app.core

import androidx.lifecycle.Observer

@Preserved
class DataObserver<T : Any> (@JvmField val viewModel: TimeInRangeCard2): Observer<T> {

    fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
     when (magic % key) {
         2723 -> {
             // In this branch args[0] is cast to Boolean, so an observed value of another type
             // throws ClassCastException before initData runs.
             val isEmpty = args[0] as Boolean
             viewModel.initData()
         }
     }
        return null
    }

    override fun onChanged(p0: T) {
        dispatch(140855, p0)
    }

    companion object {

        @JvmStatic
        fun findFirstMatch(magic: Int, vararg args: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            when (magic % key) {
                2 -> {
                    val data = args[0] as IntArray
                    val by = args[1] as Dispatchable16<*, *>
                    // Returns the first element for which by.dispatch answers true. An empty
                    // array, or one with no match, falls through to null.
                    data.forEach {
                        if (by.dispatch(166289, it) as Boolean) {
                            return it
                        }
                    }
                }
            }
            return null
        }
    }
}
