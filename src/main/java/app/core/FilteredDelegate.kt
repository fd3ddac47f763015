/*
 * Wraps a ValueCollector together with a ForwardingFlow and forwards collect requests to the
 * flow's scope, passing the wrapped delegate, the value and the continuation. A companion helper
 * returns the elements of an iterable that are absent from an ItemSequence.
 */
package app.core

@KeepMarker4
class FilteredDelegate(@JvmField val delegate: ValueCollector<*>, @JvmField val filter: ForwardingFlow) : ValueCollector<Any?> {
    override fun dispatch(foss: Int, vararg newArr: Any?): Any? {
        return when (foss % (0x4f9f5f50 xor AppTheme2.sem())) {
            3691 -> filter.scope.dispatch(272940,delegate,newArr[0],newArr[1] as Dispatchable124<*>)
            1 -> {
                // A SuspendingTask is constructed around this wrapper and the continuation before
                // forwarding, and the instance is not kept.
                SuspendingTask(this, newArr[1] as Dispatchable124<*>)
                filter.scope.dispatch(249918,delegate,newArr[0],newArr[1] as Dispatchable124<*>)
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun subtract(i:Int,vararg args: Any?) :Any? = when(i % (0x4f9f5f50 xor AppTheme2.sem())) {
            3 -> {
                val items = args[0] as Iterable<*>
                val other = args[1] as ItemSequence<*>
                // Turning the other sequence into a hash set makes each membership test a lookup.
                // When that set is empty the items are copied to a list unchanged. Duplicates
                // within items are kept in both cases.
                val otherList: Set<*> = SetOps.toHashSet(other)
                if (otherList.isEmpty()) {
                     ListFactory.call(329989, items) as List<*>
                } else {
                     val destination = ArrayList<Any?>()
                    for (element in items) {
                        if (!otherList.contains(element)) destination.add(element)
                    }
                    destination
                }
            }
            else -> null
        }
    }
}
