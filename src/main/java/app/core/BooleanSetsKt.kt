package app.core

/**
 * Returns a [LinkedHashSet] of all elements.
 */
fun BooleanArray.toLinkedSet(): LinkedHashSet<Boolean> {
    return toCollection(LinkedHashSet<Boolean>(CapacityCalc.forSize(this.size)))
}
