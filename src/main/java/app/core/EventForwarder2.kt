/*
 * Forwards a marker and task pair to the predicate of the wrapped OperationBuilder. The companion
 * picks a SelectionMode from a pool. The instance dispatch always returns null, because the
 * forwarding case produces no value and unmatched keys fall through without reaching
 * ListenerHolder5.
 */
package app.core

@KeepMarker4
internal class EventForwarder2(
    @JvmField val source: OperationBuilder<Any?, Any?>,
    keyedValue: KeyedValue3<Any?>,
) : ListenerHolder5<Any?, Any?>(keyedValue) {

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val marker = os[0] as KeepMarker
                val task = os[1] as TaskSource2<*>
                source.predicate.dispatch(76393, marker, task)
            }
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    companion object {
        @JvmStatic
        fun pickValue(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val pool = os[0] as Set<*>
                    val strategy = os[1] as SelectionMode
                    val allowOverlap = os[2] as Boolean
                    val fallback = SelectionMode.NONE
                    // NONE returns immediately without consulting ModeResolver. Any other mode is
                    // resolved over the pool against PRIMARY and SECONDARY, honouring
                    // allowOverlap.
                    return if (strategy != fallback) {
                        ModeResolver.resolve(
                            145808,
                            pool,
                            SelectionMode.PRIMARY,
                            SelectionMode.SECONDARY,
                            strategy,
                            allowOverlap,
                        ) as SelectionMode
                    } else {
                        fallback
                    }
                }
            }
            // Unmatched keys give null, not a mode.
            return null
        }
    }
}
