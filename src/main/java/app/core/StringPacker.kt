package app.core

/**
 * With the constructor private, the class cannot be created, so all work runs through companion
 * members.
 */
open class StringPacker private constructor() {

    companion object {

        // True when the system property read at class load holds the expected value.
        private val debugFlag: Boolean

        /**
         * If the property read throws a SecurityException, value stays null, and the flag then
         * compares the decoded string against null.
         */
        init {
            val name = StringDecoder.decode("", PrefixFilteredLines.xor(RandomSource3.nextInt(), -8074).toShort())
            var value: String? = null
            try {
                value = System.getProperty(name)
            } catch (e: SecurityException) {
            }
            debugFlag = KeyedStringDecoder.decode("", (RandomSource.nextInt() xor 0x6213).toShort()) == value
        }

        @KeepMarker4
        @JvmStatic
        private fun copyStrings(@KeepMarker4 ss: Array<String>): Array<String> {
            return dispatchOp(207203, ss) as Array<String>
        }

        @KeepMarker4
        @JvmStatic
        fun encodePacked(@KeepMarker4 ss: Array<String>): ByteArray {
            return dispatchOp(30700, ss) as ByteArray
        }

        @JvmStatic
        fun dispatchOp(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    var ss = os[0] as Array<String>
                    // A leading '\u0000' marks raw byte data; other input holds 7-bit values packed into bytes.
                    if (ss.isNotEmpty() && ss[0].isNotEmpty()) {
                        val charAt = ss[0][0]
                        if (charAt == '\u0000') {
                            val stripped = copyStrings(ss)
                            var total = 0
                            for (s in stripped) {
                                total += s.length
                            }
                            val raw = ByteArray(total)
                            var offset = 0
                            for (s in stripped) {
                                for (c in s) {
                                    // Each char is cut to its low 8 bits, so a char above 0xFF
                                    // loses its high byte.
                                    raw[offset] = c.code.toByte()
                                    offset += 1
                                }
                            }
                            if (AssertionState.enabled && offset != total) {
                                throw AssertionError(
                                    DualKeyDecoder.decode(
                                        "",
                                        (RandomSource.nextInt() xor 0x47ce).toShort(),
                                        (RandomSource.nextInt() xor 0x1d47).toShort()
                                    )
                                )
                            }
                            return raw
                        }
                        // Only the marker is removed here, and the remaining chunks fall through
                        // to the packing path below.
                        if (charAt == '\uffff') {
                            ss = copyStrings(ss)
                        }
                    }
                    var total = 0
                    for (s in ss) {
                        total += s.length
                    }
                    val septets = ByteArray(total)
                    var offset = 0
                    for (s in ss) {
                        for (c in s) {
                            septets[offset] = c.code.toByte()
                            offset += 1
                        }
                    }
                    for (index in septets.indices) {
                        // Adding 127 and masking with 0x7f subtracts 1 modulo 128. For example,
                        // 'A' (65) becomes 64, and code 0 wraps to 127.
                        septets[index] = ((septets[index] + 127) and 0x7f).toByte()
                    }
                    // The count is rounded down. Sixteen septets give 14 bytes, and ten give 8.
                    val count = septets.size * 7 / 8
                    val packed = ByteArray(count)
                    var source = 0
                    var shift = 0
                    for (target in 0 until count) {
                        val low = (septets[source].toInt() and 0xff) ushr shift
                        source += 1
                        val next = septets[source]
                        val nextShift = shift + 1
                        // The low part holds the 7 minus shift remaining bits of the current
                        // septet, and the next septet's low shift+1 bits fill the top. At shift 0
                        // the result is s0 plus bit 0 of s1 at position 7.
                        packed[target] = (low + ((next.toInt() and ((1 shl nextShift) - 1)) shl (7 - shift))).toByte()
                        // At shift 6 the next septet has been fully used, so it is skipped and the
                        // shift restarts at 0.
                        if (shift == 6) {
                            source += 1
                            shift = 0
                        } else {
                            shift = nextShift
                        }
                    }
                    packed
                }
                5 -> {
                    val ss = os[0] as Array<String>
                    val copy = ss.clone()
                    // Only the copy's first entry changes, so the caller's array is left alone.
                    // copyStrings calls this only after the first chunk is known to be non-empty.
                    copy[0] = copy[0].substring(1)
                    copy
                }
                else -> {
                    null
                }
            }
        }
    }
}
