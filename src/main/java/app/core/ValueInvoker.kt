/*
 * Collects values for a DelegatingChannel by forwarding each value and its ResumeToken to the
 * channel's delegate as a ChartController.
 */
package app.core

@KeepMarker4
class ValueInvoker(@JvmField val source: DelegatingChannel<*>) : ValueCollector<Any?> {
    override fun dispatch(arg1: Int, vararg args: Any?): Any? {
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            3691 -> {
                // A null value is replaced by ConfigKeys2.primaryKey before it is forwarded.
                val m = args[0] ?: ConfigKeys2.primaryKey
                val c = args[1] as ResumeToken?
                val delegate = source.delegate
                        ?: throw NotInitializedException(CipherText.decode("",
                                IntXor.of(KeySource.key(), 30478).toShort(),
                                KeySource.key().let { seed ->
                                    ((seed or 0x5d02) and (seed.inv() or 23810.inv())).toShort()
                                }))
                // The delegate must be a ChartController, or this cast throws a
                // ClassCastException.
                val ch = delegate as ChartController
                ch.handleCall(180350, m, c)
            }
            else -> null
        }
    }

}
