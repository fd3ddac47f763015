/*
 * Immutable point with an id and x, y coordinates. Its Factory helper resolves a target value from
 * a Named2's configuration.
 */
package app.core

public open class PointPosition(
    public final val id: Int,
    public final val x: Float,
    public final val y: Float,
) {
    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            2 -> PointPosition.resolveTarget(seed, *args)
            else -> null
        }

        private fun resolveTarget(seed: Int, vararg args: Any?): Any? {
            // If the item under itemTag resolves to a TextValue with a non-null string, the lambda
            // returns early with a NamedValue4 wrapping that string.
            val named = args[0] as Named2
            ((named.dispatch(364373) as ConfigTwo).dispatch(91740, TagConstants2.itemTag) as Item6?)
                ?.let(ItemLookup::resolve)
                ?.let { it as? TextValue }
                ?.let { it.dispatch(356843) as String? }
                ?.let { return NamedValue4(it) }
            // Otherwise the flagTag Boolean decides between NullHolder.instance and null.
            return ((named.dispatch(306818) as ConfigTwo).dispatch(284893, TagConstants2.flagTag) as Boolean)
                .let { if (it) NullHolder.instance else null }
        }
    }
}
