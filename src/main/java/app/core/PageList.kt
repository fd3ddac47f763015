/*
 * Holds the list of EventBatch items taken from a ProtoMessageList. By default the list comes
 * straight from a dispatch on tp. When tp's flag dispatch returns true, the list is rebuilt from
 * tp.entries instead, keeping entries below tp.threshold as they are and rebuilding every later
 * one through an EventBatchBuilder. invoke reads one item by index.
 */
package app.core

class PageList(tp: ProtoMessageList) {
    @JvmField
    val items: List<EventBatch>

    init {
        @Suppress("UNCHECKED_CAST")
        var items: List<EventBatch> = tp.dispatch(207201) as List<EventBatch>

        if ((tp.dispatch(19189) as Boolean)) {
            val threshold = tp.threshold
            val iterable: Iterable<*> = tp.entries

            // Pre-sizes the list from the iterable's size, falling back to 10 when no size is
            // available.
            val arrayList = ArrayList<EventBatch>(ListUtils.sizeOrDefault(iterable, 10))
            var index = 0
            for (eventBatch in iterable) {
                val nextIndex = index + 1
                // index only goes negative after Int overflow, which is reported through
                // ListUtils.
                if (index < 0) {
                    ListUtils.onIndexOverflow()
                }
                val eventBatch1 = (eventBatch as EventBatch)

                // For example, with a threshold of 2, entries 0 and 1 are kept and entries 2
                // onward are rebuilt with the builder flag set to true.
                val eventBatchItem = if (index >= threshold) {
                    val builder = (EventBatch.dispatch(
                        103636,
                        eventBatch1,
                    ) as EventBatchBuilder)
                    (builder.invoke(
                        287789,
                        true,
                    ) as EventBatchBuilder).invoke(
                        234066,
                    )
                } else {
                    eventBatch1
                }
                arrayList.add(eventBatchItem as EventBatch)
                // `0 or nextIndex` equals nextIndex, so this simply advances the position.
                index = 0 or nextIndex
            }
            items = arrayList
        }
        this.items = items
    }

    /**
     * An index outside items throws from List.get.
     */
    private fun itemAt(index: Int): EventBatch = items[index]

    fun invoke(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> itemAt(
            index = p0[0] as Int,
        )

        else -> null
    }
}
