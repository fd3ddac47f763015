/*
 * Yields iterators over an item sequence filtered by a set built from an element array, and offers
 * a region union helper. Each entry point picks its branch from the id's remainder modulo a
 * constant xor-ed with KeyState.key().
 */
package app.core

import android.graphics.Region

/**
 * Iterates [inner], filtered against the hash set built from [elements].
 */
@Anchor4
class DedupIterable @Anchor4 constructor(
    val inner: ItemSequence<Any?>,
    val elements: Array<Any?>
) : ItemSequence<Any?> {
    override fun dispatch(iteratorId: Int, vararg args: Any?): Any? {
        val code = iteratorId % (0x4F9F5F50 xor KeyState.key())
        when (code) {
            2334 -> {
                // The set is rebuilt on every call rather than kept between iterations.
                val set = ArrayUtil.toHashSet(elements)
                return ItemListOps.filter(inner, SetPredicate(set)).iterator()
            }
            else -> return null
        }
    }

    @Anchor4
    operator override fun iterator(): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(313131) as Iterator<Any?>
    }

    companion object {
        fun unionRegions(i: Int, vararg args: Any?): Any? = when (i % (0x4F9F5F50 xor KeyState.key())) {
            2 -> {
                val r1 = args[0] as Region
                val r2 = args[1] as Region
                // Copies r1 first, so the union changes neither argument region.
                Region(r1).apply { op(r2, Region.Op.UNION) }
            }
            else -> null
        }
    }
}
