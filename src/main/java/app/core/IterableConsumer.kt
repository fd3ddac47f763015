/*
 * Holds a sequential executor and returns null for every event it is dispatched. Its companion
 * offers a helper that runs an action on each element of an iterable.
 */
package app.core

@Keep2
open class IterableConsumer(
    @JvmField val source: SequentialExecutor
) : Dispatchable124<Any?> {
    private fun onEvent(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            2418 -> {
                val event = os[0] as BaseTask2<*>?
                null
            }

            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = onEvent(i, *os)

    companion object {
        // Calls the action's dispatch once per element in iteration order, passing the element
        // with a fixed selector. It returns the same iterable so calls can be chained, and an
        // empty iterable triggers no calls.
        @JvmStatic
        fun forEachApply(
            i: Int, vararg os: Any?
        ): Any? {
            val xorKey = 0x4f9f5f50 xor KeyState.key()
            return when (i % xorKey) {
                2 -> {
                    val iterable = os[0] as Iterable<*>
                    val action = os[1] as Dispatchable16<*, *>
                    run {
                        for (item in iterable) {
                            action.dispatch(312095, item)
                        }
                        iterable
                    }
                }

                else -> null
            }
        }
    }
}
