/*
 * Reacts to LiveData changes on behalf of a CardFragment2. It reads a count from an entry obtained
 * through the host's parent fragment manager and passes that count back to the same manager with a
 * second argument of 1. The changed value itself is not read.
 */
package app.core

import androidx.lifecycle.Observer

class FragmentResultObserver<T>(@JvmField val host: CardFragment2) : Observer<Any?> {
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    2723 -> {
                        val entry = host.parentFragmentManager.Ezs(134331, 0) as Named3
                        val count = entry.dispatch(24033) as Int
                        host.parentFragmentManager.Ezs(42260, count, 1)
                    }
                }
        return null
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
    override fun onChanged(value: Any?) {
        dispatch(163877, value)
    }
    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                    2 -> {
                        // Returns the first element; an empty array throws
                        // ArrayIndexOutOfBoundsException.
                        return (args[0] as FloatArray)[0]
                    }
                }
            return null
        }
    }
}
