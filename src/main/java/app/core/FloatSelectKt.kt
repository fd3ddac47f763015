/*
 * Returns the FloatArray element whose selector key is smallest, or null for an empty array.
 */
package app.core

@Suppress("UNCHECKED_CAST")
fun minByKey(values: FloatArray, selector: Dispatchable16<*, *>): Float? {
    if (values.isEmpty()) {
        return null
    }
    var minElement: Float = values[0]
    val lastIndex: Int = SearchAction.floatLastIndex(84416, values) as Int
    // A single-element array returns that element without calling the selector.
    if (lastIndex == 0) {
        return minElement
    }
    var minKey: Comparable<Any> = selector.Ezs(162452, minElement) as Comparable<Any>
    for (index in 1..lastIndex) {
        val element: Float = values[index]
        val key: Comparable<Any> = selector.Ezs(39668, element) as Comparable<Any>
        // Strict comparison keeps the earliest element on ties, so keys 5, 2, 2 return the second
        // element.
        if (minKey.compareTo(key) > 0) {
            minElement = element
            minKey = key
        }
    }
    return minElement
}
