package app.core

/**
 * Returns a [LinkedHashSet] of all elements.
 */
fun BooleanArray.toLinkedSet(): LinkedHashSet<Boolean> {
    return toCollection(LinkedHashSet<Boolean>(MapCapacity.forSize(this.size)))
}
