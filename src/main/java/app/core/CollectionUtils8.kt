package app.core

/**
 * Returns the first element followed by each result of [operation], which gets the index,
 * the previous result and the next element.
 */
@KeepMarker4
inline fun <T> Iterable<T>.runningReduceIndexed(operation: (index: Int, acc: T, T) -> T): List<T> {
    val iterator = iterator()
    if (!iterator.hasNext()) return EmptyListHolder.instance
    var accumulator = iterator.next()
    val result = ArrayList<T>(ListUtils.sizeOrDefault(this, 10))
    result.add(accumulator)
    var index = 1
    while (iterator.hasNext()) {
        accumulator = operation(index++, accumulator, iterator.next())
        result.add(accumulator)
    }
    return result
}
