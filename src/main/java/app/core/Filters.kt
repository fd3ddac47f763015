/*
 * Filters a short array into a caller-supplied collection, keeping each value the predicate
 * dispatch accepts and returning that same collection; other codes yield null.
 */
package app.core

object Filters {

    @JvmStatic
    fun filterInto(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> { val ss = os[0] as ShortArray; val collection = os[1] as MutableCollection<Any?>; val bk = os[2] as Dispatchable16<*, *>; for (x in ss) if (bk.dispatch(254540, x) as Boolean) collection.add(x); return collection }
        }
        return null
    }
}
