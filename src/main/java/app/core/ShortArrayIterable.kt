/*
 * Wraps a ShortArray as an Iterable<Short>, getting its iterator from a factory chosen through
 * select.
 */
package app.core

import org.jetbrains.annotations.NotNull

@Keep
class ShortArrayIterable(@JvmField val values: ShortArray) : Iterable<Short>, Tag2 {
    private fun select(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2334 -> StringPair4.factory(341497, values) as ShortCursor
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return select(i, *args)
    }

    @Keep
    @NotNull("")
    override fun iterator(): Iterator<Short> {
        // The non-null cast requires selector 17682 to reduce to the cursor case.
        return select(17682) as Iterator<Short>
    }
}
