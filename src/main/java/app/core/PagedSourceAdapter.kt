/*
 * Builds a Definition for an index into a paging context's model entries. loadItem looks up a
 * ClassId for the index and collects the mapped, filtered items into a list. It then pads that
 * list and hands both to the model's builder. Selector 1298 accepts any Number, converts it to Int
 * and routes it back through dispatch.
 */
package app.core

@KeepMarker4
class PagedSourceAdapter(
    @JvmField val context: PagingContext,
    @JvmField val items: ItemSequence<Any?>
) : LambdaBase<Definition>(1), Dispatchable16<Int, Definition> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    // The selector is reduced by the dispatch key before it is matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.key())
        return when (selector) {
            1 -> loadItem(os[0] as Int)
            1298 -> dispatch(61393, (os[0] as Number).toInt()) as Definition?
            else -> super.dispatch(selector, *os)
        }
    }

    // Pads the collected values with zeros up to the number of mapped class entries.
    @Suppress("UNCHECKED_CAST")
    private fun loadItem(index: Int): Definition? {

        val classId = ClassIds.dispatchStatic(
            61394,
            context.model.entries,
            index
        ) as ClassId?

        val list = SequenceOps.toMutableList(
            SequenceOps.then(SequenceOps.map(items, EntryMapper(this)), EntryFilter.INSTANCE)
        ) as MutableList<Any?>

        val sequence = SequenceOps.map(classId, ClassMapper.INSTANCE)

        // count is the number of elements in the sequence mapped from classId; the elements are
        // only counted, never kept.
        var count = 0

        val iterator = sequence.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            count = ArithmeticKt.sum(count, 1)
            // A negative count is reported through ListUtils.throwCountOverflow instead of being
            // used as a size.
            if (count < 0) {
                ListUtils.throwCountOverflow()
            }
        }

        // For example, two collected values and a count of four give [v1, v2, 0, 0]. A list
        // already at or above the count is left unchanged.
        while (list.size < count) {
            list.add(0)
        }

        return context.model.factories.builder.dispatch(326146, classId, list) as Definition?
    }

    companion object {
        @JvmStatic
        fun add(a: Float, b: Float): Float {
            return a + b
        }
    }
}
