/*
 * Adapts an Invoker13 to Runnable: run forwards to dispatch, whose handled case calls the target
 * with a fixed fingerprint and discards its result. The companion's fillMap turns each float into
 * a key/value pair through a selector and writes the pairs into a given map.
 */
package app.core

class ReadingTask(val target: Invoker13<*>) : Runnable {

    fun dispatch(fingerprint: Int, vararg helperArgs: Any?): Any? {
        when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                target.dispatch(265701)
                return null
            }
        }
        return null
    }

    override fun run() {
        dispatch(252578)
    }

    companion object {
        @JvmStatic
        fun fillMap(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val floats = helperArgs[0] as FloatArray
                    val target = helperArgs[1] as MutableMap<Any?, Any?>
                    val pair = helperArgs[2] as Dispatchable16<Any?, Any?>
                    for (h in floats.indices) {
                        val p = (pair.dispatch(131756, floats[h]) as Pair<Any?, Any?>)
                        // A later float whose pair has the same key overwrites the earlier entry.
                        // The map passed in is changed in place and returned.
                        target[p.first] = p.second
                    }
                    return target
                }
            }
            return null
        }
    }
}
