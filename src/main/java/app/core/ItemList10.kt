/*
 * Holds a value collection with a snapshot list, caps a value sequence at a count, and returns the
 * first long element whose boxed value passes a predicate.
 */
package app.core

class ItemList10(items: Collection<AbstractValue>) {
    val items: Collection<AbstractValue> = items
    var snapshot: List<AbstractValue> = ListUtils.listOf(TypeFactory.stringType)
}

fun <T> limitSequence(sequence: ValueSequence, count: Int): ValueSequence {
    // Negative counts throw, and a zero count returns the empty sequence without wrapping the
    // input.
    require(count >= 0) { "" + count + "" }
    return when {
        count == 0 -> EmptyValueSequence
        sequence is CountedSequence<T> -> sequence.take(count)
        else -> TakeValueSequence(sequence, count)
    }
}

fun firstMatching(values: LongArray, predicate: (LongValue) -> Boolean): LongValue? {
    for (value in values) {
        if (predicate(LongValue.box(value))) {
            return LongValue.box(value)
        }
    }
    return null
}
