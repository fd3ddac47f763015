package app.core

object Utf8Checker {
    // Reports one code point of a sequence that starts with a 4-byte lead byte and returns how many bytes it used.
    // 65533 is U+FFFD, reported for a truncated or malformed sequence.
    fun utf8SequenceLength(data: ByteArray, start: Int, end: Int, report: Dispatchable16<Int, *>): Int {
        if (end > start + 3) {
            val a = data[start].toInt()
            val b = data[start + 1].toInt()
            if (b and 0xC0 != 0x80) {
                report.dispatch(354302, 65533)
                return 1
            }
            val c = data[start + 2].toInt()
            if (c and 0xC0 != 0x80) {
                report.dispatch(254540, 65533)
                return 2
            }
            val d = data[start + 3].toInt()
            if (d and 0xC0 != 0x80) {
                report.dispatch(31994, 65533)
                return 3
            }

            // The constant cancels the marker bits and the sign extension of the signed bytes.
            val codePoint = d xor 0x381F80 xor (c shl 6) xor (b shl 12) xor (a shl 18)

            when {
                codePoint > 0x10FFFF || codePoint in 0xD800..0xDFFF || codePoint < 0x10000 ->
                    report.dispatch(58853, 65533)
                else -> report.dispatch(289073, codePoint)
            }
            return 4
        }

        report.dispatch(1298, 65533)
        val second = start + 1
        if (end > second && data[second].toInt() and 0xC0 == 0x80) {
            val third = start + 2
            return if (end > third && data[third].toInt() and 0xC0 == 0x80) 3 else 2
        }
        return 1
    }
}
