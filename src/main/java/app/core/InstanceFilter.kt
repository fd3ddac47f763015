/*
 * Supplies the indexed items of a SummaryLoader's parent as a computed value, and adds an array
 * helper that keeps only elements of a given class.
 */
package app.core

import java.lang.Class

@KeepMarker4
class InstanceFilter(
        @JvmField
        val source: SummaryLoader
) : LambdaBase<List<IndexedDispatchable>>(0), Invoker13<List<IndexedDispatchable>> {

    override fun getValues(): List<IndexedDispatchable> {
        return indexedItemsOf(source.parent)
    }

    companion object {
        fun <R> Array<*>.filterInstances(klass: Class<R>): List<R> {
            val destination = ArrayList<R>()
            for (element in this) {
                // isInstance is false for null, so nulls never reach the result; array order is
                // kept, for example [1, "a", 2] filtered by Integer gives [1, 2].
                if (klass.isInstance(element)) {
                    @Suppress("UNCHECKED_CAST")
                    destination.add(element as R)
                }
            }
            return destination
        }
    }
}
