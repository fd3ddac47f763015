/*
 * Wraps a ConfigHolder6 as a Runnable: running it hands a fixed selector to callTarget, which may
 * ask the target's dispatch with true, and a static helper copies a numeric collection into a
 * DoubleArray.
 */
package app.core

@KeepMarker4
class CallbackRunnable(@JvmField val target: ConfigHolder6) : Runnable {
    companion object {
        @JvmStatic
        fun toDoubleArray(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val collection = args[0] as Collection<*>
                    val result = DoubleArray(collection.size)
                    for ((index, value) in collection.withIndex()) {
                        // Slots follow the collection's iteration order, and a null or non-numeric
                        // element makes the cast throw.
                        result[index] = (value as Number).toDouble()
                    }
                    return result
                }

            }
            return null
        }
    }

    override fun run() {
        callTarget(79913)
    }

    private fun callTarget(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // The Boolean result is cast but dropped, and callTarget itself returns null.
                target.dispatch(88280, true) as Boolean
            }

        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return callTarget(code, *args)
    }
}
