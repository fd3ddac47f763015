/*
 * Wraps a Class object as a key whose equality and hash depend only on that class, so two keys for
 * the same class match whatever their qualifier. Instance and static entry points reduce an id
 * modulo a value mixed from DispatchKey and pick a member by the remainder. The static side offers
 * an in-place list filter that compacts random-access lists itself and hands other lists to
 * IterableFilters.
 */
package app.core

import java.util.RandomAccess

@Keep
internal class ClassKey(
    @Keep @JvmField val type: Class<*>,
    private val qualifier: String,
) : FilteredHandler {
    // Routes numeric member ids to this key's members.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1749 -> equals(args[0])
            2175 -> hashCode()
            2987 -> type
            // This id throws ReflectionUnsupportedError instead of returning a value.
            3397 -> throw ReflectionUnsupportedError()
            3460 -> toString()
            else -> null
        }

    /**
     * The qualifier is not compared, which matches hashCode below using only type.
     */
    override fun equals(other: Any?): Boolean = other is ClassKey && type == other.type

    override fun hashCode(): Int = type.hashCode()

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> removeMatching(args[0] as MutableList<Any?>, args[1] as Dispatchable16<*, *>, args[2] as Boolean)
                else -> null
            }

        // Removes in place every element whose filter result equals filterInverse.
        private fun removeMatching(
            list: MutableList<Any?>,
            predicate: Dispatchable16<*, *>,
            filterInverse: Boolean,
        ): Boolean {
            var removed = false
            // Lists without RandomAccess go to IterableFilters, so the index loop below only runs
            // where indexed get and set are cheap.
            if (list !is RandomAccess) {
                return removed or
                    (IterableFilters.dispatchStatic(138144, MutableCasts.asIterable(list), predicate, filterInverse) as Boolean)
            }
            // w is the next slot for a kept element while r scans; for [a,b,c,d] with b and d
            // removed the loop leaves [a,c,c,d] and w=2.
            var w = 0
            for (r in 0..ListUtils.lastIndex(list)) {
                val e = list[r]
                if (predicate.dispatch(335117, e) as Boolean == filterInverse) continue
                if (w != r) list[w] = e
                w++
            }
            if (w < list.size) {
                // Trimming from the last index down to w removes the leftover tail without
                // shifting elements.
                for (i in ListUtils.lastIndex(list) downTo w) list.removeAt(i)
                removed = true
            }
            return removed
        }
    }

    override fun toString(): String {
        val text = type.toString()
        val key = KeySeed.value()
        return text + TextUnscrambler.decode(
            "",
            ((11299.inv() and key) or (key.inv() and 0x2c23)).toShort(),
            KeyMix.apply(KeySeed.value(), 21189).toShort(),
        )
    }
}
