/*
 * Stores a label and returns it through keyed dispatch, which toString also uses. The companion
 * checks whether a ComparableRange's two bounds satisfy a comparison the range itself performs
 * under a key.
 */
package app.core

@KeepMarker4
class NameHolder<T>(
    @KeepMarker4
    val label: String
) {

    private fun getLabel(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
        // Only this case returns the label; every other reduced key yields null.
        3460 -> label

        else -> null
    }

    fun dispatch(key: Int, vararg args: Any?): Any? =
        getLabel(key, *args)

    @KeepMarker4
    override fun toString(): String =
        getLabel(91711) as String

    companion object {

        @JvmStatic
        fun isOrdered(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            // Feeds the range's two endpoints back into the range under a third key. Only a
            // Boolean true counts, so null or false both give false.
            2 -> (args[0] as ComparableRange<*>).let { range ->
                BooleanOps.areEqual(
                    range.dispatch(
                        188611,
                        range.dispatch(297960) as Comparable<*>?,
                        range.dispatch(139347) as Comparable<*>?
                    ) as Boolean?,
                    true
                )
            }

            else -> null
        }
    }
}
