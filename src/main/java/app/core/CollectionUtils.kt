package app.core

/**
 * Returns the elements that are instances of [R].
 */
inline fun <reified R> Iterable<*>.toList(): List<R> {
    val collection = ArrayList<R>()
    for (element in this) {
        if (element is R) {
            collection.add(element)
        }
    }
    return collection
}

/**
 * Adds the elements that are instances of [R] to [collection] and returns it.
 */
inline fun <reified R, C : MutableCollection<in R>> Iterable<*>.toCollection(
    collection: C
): C {
    for (element in this) {
        if (element is R) {
            collection.add(element)
        }
    }
    return collection
}

@Suppress("UNCHECKED_CAST")
fun <T> Iterable<T>.windowed(
    size: Int,
    step: Int = 1,
    partialWindows: Boolean = false
): List<List<T>> =
    ListWindows.route(3839, this, size, step, partialWindows) as List<List<T>>

@Suppress("UNCHECKED_CAST")
fun <T, R> Iterable<T>.windowed(
    size: Int,
    step: Int = 1,
    partialWindows: Boolean = false,
    transform: Callback
): List<R> =
    WindowTransforms.forward(199526, this, size, step, partialWindows, transform) as List<R>
