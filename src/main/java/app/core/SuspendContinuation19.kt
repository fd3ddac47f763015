/*
 * A continuation for a suspend call on CombinedFlow2. Each resume stores the result in argument,
 * sets the top bit of flags and calls back into the host with this object as the continuation.
 * invokeSuspend reaches that path through dispatch with a fixed fingerprint. The companion's
 * groupFloatsByKey appends each float to a list under the key a selector computes, creating lists
 * as needed in the given map.
 */
package app.core

import java.util.ArrayList

class SuspendContinuation19(
    val host: CombinedFlow2,
    completion: Dispatchable124<*>?
) : SuspendContinuation7(completion) {
    var stateFloats: Any? = null
    var stateMap: Any? = null
    var stateKey: Any? = null
    var stateValue: Any? = null
    var stateTag: Any? = null
    var argument: Any? = null
    var pendingIndex: Any? = null
    var cursor: Any? = null
    var flags: Int = 0

    override fun dispatch(variant: Int, vararg helperArgs: Any?): Any? {
        val index = variant % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            3 -> {
                // Stores the result and re-enters the host's suspend function with this continuation.
                argument = helperArgs[0]
                // OR-ing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits of
                // flags.
                flags = flags or Int.MIN_VALUE
                return host.dispatch(34387, null, this)
            }
            else -> return super.dispatch(index, *helperArgs)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(368355, result)
    }

    companion object {
        @JvmStatic
        fun groupFloatsByKey(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val floats = helperArgs[0] as FloatArray
                    val acc = helperArgs[1] as MutableMap<Any?, Any?>
                    val keyFn = helperArgs[2] as Dispatchable16<*, *>
                    for (i in floats.indices) {
                        val f = floats[i]
                        val key = keyFn.dispatch(8972, f)
                        val existing = acc[key]
                        // A key that is absent or mapped to null gets a new list, stored before
                        // the float is added. An existing non-list value makes the cast throw.
                        // With a key of the integer part, floats 1.0, 2.5, 1.5 give 1 with [1.0,
                        // 1.5] and 2 with [2.5].
                        val list = (existing ?: ArrayList<Any?>().also {
                            acc[key] = it
                        }) as MutableList<Any?>
                        list.add(f)
                    }
                    return acc
                }
            }
            return null
        }
    }
}
