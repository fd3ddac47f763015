/*
 * Suspending block that collects the session stream through a ChainedDispatcher bound to this
 * instance and the given scope. The companion pairs array elements with an iterable's items by
 * position.
 */
package app.core

class SyncCoroutine3(
    val session: EventStream,
    val handler: ThreeArgFunction<*, *, *, *>
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        session.collect(ChainedDispatcher(this, scope))
    }

    companion object {
        /** 配对转换 */
        fun zipResults(array: Array<Any>, other: Iterable<Any>): MutableList<Pair<*, *>> {
            val size = (array).size
            // The initial capacity comes from ListUtils.sizeOrDefault with a default of 10 and is
            // capped at the array length.
            val collectionSize = ListUtils.sizeOrDefault(other, 10).coerceAtMost(size)
            val pairs = ArrayList<Pair<*, *>>(collectionSize)
            var index = 0
            for (oItem in other) {
                // Pairing stops at the shorter input: a 3-element array with 5 items gives 3
                // pairs.
                if (index >= size) {
                    break
                }
                pairs.add(ValueHolder7.createPair(333821, array[index], oItem) as Pair<*, *>)
                index++
            }
            return pairs
        }
    }

}
