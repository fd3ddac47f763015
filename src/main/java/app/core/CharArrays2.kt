/*
 * Returns the largest char in an array, or null when empty.
 */
package app.core

@Keep
inline fun CharArray.maxChar(): Char? {
    if (isEmpty()) return null
    var max = this[0]
    for (i in 1..lastIndex) {
        val e = this[i]
        if (max < e) max = e
    }
    return max
}
