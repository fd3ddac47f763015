/*
 * Creates a null-filled array sized to source.items and offers a helper that gathers chars into a
 * sorted, duplicate-free TreeSet.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

class NullArrayBuilder(val source: SuspendFunction) : LambdaBase<Any?>(0), ArrayFactory {
    override fun createArray(): Array<out Any?> {
        return arrayOfNulls(source.items.size)
    }
    companion object {
        @JvmStatic
        inline fun CharArray.toSortedSet(): SortedSet<Char> = toCollection(TreeSet())
    }
}
