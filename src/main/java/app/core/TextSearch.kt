/*
 * Top-level dispatcher for two helpers chosen by the opcode remainder. One searches backward for
 * the last position holding any of a set of chars. The other picks one byte from an array at a
 * random index. Remainders other than 3 and 2 return null.
 */
package app.core

fun dispatchStringOp(i: Int, vararg os: Any?): Any? {
    when (i % (0x4F9F5F50 xor KeyState.key())) {
        3 -> {
            // Index of the last char at or before startIndex that matches any of the given chars, or -1.
            val charSequence = os[0] as CharSequence
            val strings = os[1] as CharArray
            var startIndex = os[2] as Int
            val ignoreCase = os[3] as Boolean

            // For a case-sensitive search of one char in a String, String.lastIndexOf gives the
            // answer directly.
            if (!ignoreCase && strings.size == 1 && charSequence is String) {
                val char = CharArrays.dispatchStatic(337700, strings) as Char
                return (charSequence as String).lastIndexOf(char, startIndex)
            }

            val indices = TextIndices.dispatchStatic(176580, charSequence) as Int
            // This lowers startIndex to the bound from TextIndices so an oversized start cannot
            // index past it; a negative start makes the loop run zero times and yields -1.
            val fromIndex = if (startIndex > indices) indices else startIndex

            for (j in fromIndex downTo 0) {
                val charAtIndex = charSequence[j]
                var isChar = false

                // Checking stops at the first candidate that RangeChecks reports as matching the
                // current char.
                for (string in strings) {
                    if (RangeChecks.dispatchStatic(
                            207202,
                            string,
                            charAtIndex,
                            ignoreCase
                        ) as Boolean
                    ) {
                        isChar = true
                        break
                    }
                }

                if (isChar) {
                    return j
                }
            }
            return -1
        }

        2 -> {

            val bytes = os[0] as ByteArray
            val random = os[1] as Random2

            // When ViewStyle reports true for the array, no byte is chosen and null is returned.
            if (ViewStyle.isEmptyBytes(
                    118949,
                    bytes
                ) as Boolean
            ) {
                return null
            } else {
                // The random call receives the array size as its argument, and the byte chosen
                // with that index is boxed before being returned.
                return ByteBoxer2.box(
                    BundleEntry.formatByte(
                        111280,
                        bytes,
                        random.dispatch(23034, bytes.size) as Int
                    ) as Byte
                )
            }
        }
    }
    return null
}
