/*
 * Compares the old and new item lists of pairs by index. When both items are non-null, the check
 * goes to the owner's item callback; null items are handled inline. The counts report each list's
 * size for the comparison.
 */
package app.core

/**
 * Compares the items of [pairs] by position, and filters int arrays and item lists
 * by a predicate.
 */
@KeepMarker4
open class IndexedPairs(
    val pairs: ItemListPair,
) : ArrayBackedCollection2<Any?, Any?>() {
    /**
     * Two nulls count as the same item; exactly one null throws AssertionError.
     */
    open fun evaluateCheck(lhs: Int, rhs: Int): Boolean {
        val a = pairs.oldItems[lhs]
        val b = pairs.newItems[rhs]
        return if (a != null && b != null) {
            pairs.owner.config.itemCallback.dispatch(164992, a, b) as Boolean
        } else {
            if (a != null || b != null) throw AssertionError()
            true
        }
    }

    open fun matchesContents(lhs: Int, rhs: Int): Boolean {
        val a = pairs.oldItems[lhs]
        val b = pairs.newItems[rhs]
        return if (a != null && b != null) {
            pairs.owner.config.itemCallback.dispatch(214874, a, b) as Boolean
        } else {
            // Unlike evaluateCheck, a single null here returns false instead of throwing.
            a == null && b == null
        }
    }

    open fun payloadFor(lhs: Int, rhs: Int): Any? {
        val a = pairs.oldItems[lhs]
        val b = pairs.newItems[rhs]
        // A payload requires both items to be non-null; otherwise this throws AssertionError, and
        // when both are present it returns null.
        if (a == null || b == null) throw AssertionError()
        val callback = pairs.owner.config.itemCallback
        return null
    }

    open fun newItemCount(): Int = pairs.newItems.size

    open fun oldItemCount(): Int = pairs.oldItems.size

    companion object {
        @JvmStatic
        fun filterOrMapIds(values: IntArray, keyExtractor: Dispatchable16<*, *>): MutableList<Any?> {
            val result = ArrayList<Any?>()
            for (value in values) {
                // Values the predicate accepts are skipped, so only rejected ones are kept, e.g.
                // [1,2,3] with "is even" gives [1,3].
                if (keyExtractor.dispatch(200822, IntValue.box(value)) as Boolean) continue
                result.add(IntValue.box(value))
            }
            return result
        }

        @JvmStatic
        fun filterOrMapIds(
            comparator: ItemSequence<*>,
            keySelector: Dispatchable16<*, *>,
        ): ItemSequence<*> {
            // Wraps keySelector in KeyComparator3 and hands the sequence to SequenceOps, then
            // casts the result back to a sequence.
            val result = SequenceOps.call(211041, comparator, KeyComparator3(keySelector))
            return result as ItemSequence<*>
        }
    }
}
