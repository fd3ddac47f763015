/*
 * Passes a value and a continuation to a MessageSink taken from the wrapped provider, and replaces
 * a null value with ConfigKeys2.primaryKey. The companion has a case that formats an int and adds
 * one to it, and a case that returns a new PurchaseRequest.
 */
package app.core

@Keep2
class ObjectProvider(@JvmField val provider: DispatchableChannel<*>) : ValueCollector<Any> {

    private fun invokeWith(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            3691 -> {
                val o = os[0]
                val continuation = os[1] as Dispatchable124<*>?
                val value = if (o == null) ConfigKeys2.primaryKey else o
                return (provider.dispatch(115698) as MessageSink).dispatch(74245, value, continuation)
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return invokeWith(i, *os)
    }

    companion object {
        @JvmStatic
        fun createDefault(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val intValue = os[0] as Int
                    val flag = os[1] as Boolean
                    val intValue1 = EntryFormatter.formatInt(145808, intValue) as Int
                    // (x or 1) + (x and 1) always equals x + 1: 4 gives 5 + 0 = 5, and 5 gives 5 +
                    // 1 = 6.
                    return (intValue1 or 1) + (intValue1 and 1)
                }
                2 -> return PurchaseRequest()
                else -> return null
            }
        }
    }
}
