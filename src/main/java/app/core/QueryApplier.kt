/*
 * Holds a query source and nine texts. Its one-argument handler registers groups from
 * ConfigRegistry on a NamedGroupSet under the sixth and seventh texts. A static helper fetches an
 * element by position and falls back to a callback when the position is missing.
 */
package app.core

@Kept
class QueryApplier(
    @JvmField val source: QuerySource,
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val thirdText: String,
    @JvmField val fourthText: String,
    @JvmField val fifthText: String,
    @JvmField val sixthText: String,
    @JvmField val seventhText: String,
    @JvmField val eighthText: String,
    @JvmField val ninthText: String
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    override fun invoke(q: Int, vararg args: Any?): Any? {
        val index = q % (0x4f9f5f50 xor RuntimeKey.value())
        return when (index) {
            1298 -> {
                val groups = args[0] as NamedGroupSet
                // The sixth text is used twice with different selectors, before and after the
                // seventh text's four-entry registration, and the calls run in this order.
                groups.invoke(172666, sixthText, arrayOf(ConfigRegistry.lookup(42210) as NamedGroup))
                groups.invoke(34534, seventhText, arrayOf<NamedGroup>(ConfigRegistry.primary,
                    ConfigRegistry.primary, ConfigRegistry.secondary, ConfigRegistry.secondary))
                groups.invoke(245570, sixthText, arrayOf<NamedGroup>(ConfigRegistry.secondary))
                UnitValue.instance
            }
            else -> super.invoke(index, *args)
        }
    }

    companion object {
        @JvmStatic
        fun getOrFallback(w: Int, vararg args: Any?): Any? {
            when (w % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    val items = args[0] as Iterable<*>
                    val position = args[1] as Int
                    val fallback = args[2] as Dispatchable16<*, *>
                    // Lists are indexed directly, and any position outside 0..lastIndex goes to
                    // the fallback along with that position.
                    if (items is List<*>) {
                        return if (position >= 0 && position <= ListHelpers.lastIndex(items)) items[position]
                        else fallback.invoke(24320, position)
                    }
                    // Other iterables are walked until the counter equals position, so position 2
                    // returns the third element. A negative position or a too-short iterable
                    // reaches the fallback, which gets a different selector than in the list case.
                    if (position >= 0) {
                        val iterator = items.iterator()
                        var current = 0
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            val following = 1 + current
                            if (position == current) {
                                return element
                            }
                            current = following
                        }
                    }
                    return fallback.invoke(20483, position)
                }
                else -> return null
            }
        }
    }
}
