/*
 * Wraps a source list with enabled and visible flags, and validateKeys passes a map's keys and an
 * iterable to ListUtils.dispatch for case 2.
 */
package app.core

open class ConfigHolder7<out E, out P>(
    @JvmField val source: SourceList<E, P>,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean
) {

    companion object {
        @JvmStatic
        public fun validateKeys(i: Int, vararg os: Any?): Any? =
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val map = os[0] as Map<*, *>
                    val iterable = os[1] as Iterable<*>
                    ListUtils.dispatch(30710, map.keys, iterable) as Boolean
                    null
                }
                else -> null
            }

    }

}
