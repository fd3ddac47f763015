/*
 * Pushes each changed value into a ProgressBar. onChanged is routed through the code-based
 * handler, which writes the value as the bar's progress. The companion groups a ShortArray into a
 * map supplied by the caller, using a computed key.
 */
package app.core

import android.widget.ProgressBar
import androidx.lifecycle.Observer

@Keep
internal class ProgressObserver<T>(@JvmField val progressBar: ProgressBar) : Observer<T> {
    private fun handle(i: Int, vararg p: Any?): Any? {
        // Action codes are reduced by a runtime key before they are matched.
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            2723 -> {
                val progress = p[0] as T
                // The value must be an Int at run time; any other type fails this cast with a
                // ClassCastException.
                progressBar.progress = progress as Int; return null
            }
        }
        // Codes that match no branch return null and have no effect.
        return null
    }

    fun dispatch(i: Int, vararg p: Any?): Any? = handle(i, *p)

    override fun onChanged(value: T) {
        handle(156203, value)
    }

    @Keep
    companion object {
        @JvmStatic
        fun groupShorts(
            i: Int,
            vararg p: Any?
        ): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val shorts = p[0] as ShortArray
                    // The caller's map is filled in place and returned; if a key already has a
                    // list, new values are appended to it.
                    var outMap = p[1] as MutableMap<Any?, MutableList<Short>>
                    val keyer = p[2] as Dispatchable16<*, *>
                    // Values keep their array order within each group. For example, shorts [1, 2,
                    // 3] whose keys are a, b, a give a mapped to [1, 3] and b mapped to [2].
                    shorts.forEach {
                        val key = keyer.dispatch(170126, it)
                        outMap.getOrPut(key) { mutableListOf() }.add(it)
                    }
                    return outMap
                }
            }
            return null
        }
    }
}
