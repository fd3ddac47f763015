/*
 * Orders items by descending key: right's key is compared with left's, so larger keys sort first.
 */
package app.core

import java.util.Comparator

@Keep
class KeyComparator3<T>(
    @JvmField val keyExtractor: (T) -> Comparable<Any?>
) : Comparator<T> {

    @Keep
    override fun compare(left: T, right: T): Int {
        return compareValues(keyExtractor(right), keyExtractor(left))
    }
}
