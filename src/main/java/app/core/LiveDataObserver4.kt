/*
 * Connects a LiveData Observer to the keyed dispatch. A changed value goes through handleChange,
 * which passes it together with callback to ActivityHolder. The companion maps a Long to its sign.
 */
package app.core

import androidx.lifecycle.Observer

class LiveDataObserver4<T>(@JvmField val callback: ActivityHolder) :
    Observer<T> {
    private fun handleChange(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            // Only this reduced key has an effect, and it requires a TransitionAnimators argument.
            // Any other key returns null and does nothing.
            2723 -> {
                val p0 = os[0] as TransitionAnimators
                ActivityHolder.staticDispatch(214898, callback, p0)
                return null
            }
        }
        return null
    }

    override fun onChanged(value: T) {
        handleChange(152366, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleChange(i, *os)
    }

    companion object {
        @JvmStatic
        fun compareLong(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val longValue = os[0] as Long
                    // The result is -1, 0 or 1. For example, -7 gives -1 and 42 gives 1.
                    var n = longValue.compareTo(0L)
                    if (n < 0) {
                        n = -1
                    }
                    else if (n > 0) {
                        n = 1
                    }
                    else {
                        n = 0
                    }
                    return n
                }
            }
            return null
        }
    }
}
