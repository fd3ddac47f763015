/*
 * Runnable whose one dispatch case builds a state snapshot holding its index and label and
 * delivers it as a StatePayload to the owner's callback. run sends a fixed code into dispatchRun,
 * and unmatched codes return null. The companion offers a default handle and a call that forwards
 * a value plus a shared default to a target.
 */
package app.core

class LaunchTask(
    val owner: BundleFetchTask,
    val index: Int,
    val label: String
) : Runnable {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val key = KeyState.key()
            return when (i % (key xor 0x4f9f5f50)) {
                2 -> DefaultHandle()
                3 -> {
                    val target = args[0] as ChainTarget
                    val value = args[1]
                    val fallback: FallbackValue = SharedDefaults.fallback
                    // Returns whatever the target's dispatch returns; the second argument is
                    // fetched from SharedDefaults on each call.
                    target.dispatch(315326, value, SharedDefaults.dispatchStatic(364537))
                }
                else -> null
            }
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchRun(i, *args)
    }

    private fun dispatchRun(i: Int, vararg args: Any?): Any? {
        val key = KeyState.key()
        val op = i % (key xor 0x4f9f5f50)
        return when (op) {
            3173 -> {
                val callback = owner.callback
                val snapshot =
                    PatternSummaryMapper.newHolder(207200) as StateSnapshot;
                // The index goes into version and the label into label before conversion, so the
                // delivered payload carries both.
                snapshot.version = index;
                snapshot.label = label;
                callback.dispatch(366701, snapshot.dispatch(30697) as StatePayload)
                null
            }

            else -> null
        }
    }

    override fun run() {
        dispatchRun(64565)
    }
}
