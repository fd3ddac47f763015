/*
 * Holds a static helper that converts a list index into its position counted from the end, and
 * throws for indices outside the list.
 */
package app.core

open class ListRange : ResultHolder5() {

    companion object {
        // Maps an index of the list to the same position counted from its end.
        @JvmStatic
        fun toReversedIndex(list: List<*>, index: Int): Int {
            val lastIndex = list.lastIndex
            // On an empty list lastIndex is -1, so every index throws.
            if (index < 0 || lastIndex < index) {
                val first = cdl.i()
                val second = fM.P()
                throw IndexOutOfBoundsException(
                    NiP.L("", (5071.inv() and first or (first.inv() and 0x13cf)).toShort()) + index +
                        StringDecoder.decode("", (28831.inv() and second or (second.inv() and 0x709f)).toShort()) +
                        IntRange(0, list.lastIndex) + Vhl.a("", (crl.Q() xor 0x6dd7).toShort())
                )
            }
            // For a list of size 5, lastIndex is 4, so index 1 yields 3 and index 4 yields 0.
            return list.lastIndex - index
        }
    }
}
