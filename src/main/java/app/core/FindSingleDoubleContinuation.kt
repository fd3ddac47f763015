/*
 * Returns the one element of a DoubleArray that satisfies the predicate, scanning the whole array
 * and throwing when there are zero matches or more than one.
 */
package app.core

import java.util.NoSuchElementException

fun findSingleDouble(array: DoubleArray, predicate: (Double) -> Boolean): Double {
    var single: Double? = null
    var found = false
    for (element in array) if (predicate(element)) {
        // A second match throws before single is overwritten; for example, [1.0, 2.0] with x > 0
        // throws at 2.0.
        if (found) {
            val key = fM.P()
            throw IllegalArgumentException(WTi.B("", ((key or 0x248a) and (key.inv() or 9354.inv())).toShort(),
                    (fM.P() xor 0x3f1c).toShort()))
        }
        found = true
        single = element
    }
    if (!found) throw NoSuchElementException(StringDecoder.decode("", zll.O(wqk.i(), -22288).toShort()))
    return single ?: throw Ngk(StringDecoder.decode("", (wqk.i() xor 0xffff855a.toInt()).toShort()))
}
