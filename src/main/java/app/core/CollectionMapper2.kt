/*
 * Maps each int through a transform, boxing it first, and appends every result to the destination
 * in array order.
 */
package app.core

object CollectionMapper2 {
    fun mapIntsInto(values: IntArray, destination: MutableCollection<Any?>, transform: Dispatchable16<*, *>): MutableCollection<Any?> {
        for (item in values) {
            destination.add(transform.dispatch(43505, Boxing.boxInt(item)))
        }
        return destination
    }
}
