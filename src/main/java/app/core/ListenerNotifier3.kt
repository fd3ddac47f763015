/*
 * Forwards a cancel or OK event to a MessageListener with two string arguments, selected by a
 * keyed operation code. When the fifth argument is null, the listener is called and null is
 * returned. Otherwise the branch builds a message from keyed code points and throws
 * UnsupportedOperationException. In both branches, bit 2 of the mask argument replaces the second
 * string with an empty one.
 */
package app.core

class ListenerNotifier3 {
    companion object {
        @JvmStatic
        fun notifyListener(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val listener = objArr[0] as MessageListener
                    val s = objArr[1] as String
                    val s1 = objArr[2] as String
                    val intValue = objArr[3] as Int
                    // Only a null fifth argument lets the listener be called. Any non-null value
                    // leads to the exception below.
                    if (objArr[4] == null) {
                        // This branch checks the mask through BitMask.intersect, while the OK
                        // branch uses a direct and with 2.
                        listener.messageListenerOnCancel(s, if (BitMask.intersect(intValue, 2) != 0) "" else s1)
                        return null
                    }
                    val key = RandomSource3.nextInt()
                    // Two per-call keys drive the character shift: s2 plus the index is
                    // subtracted, and s3 is added back.
                    val s2 = ((-4090).inv() and key or (key.inv() and 0xff9.inv())).toShort()
                    val s3 = KeyMix.combine(RandomSource3.nextInt(), -16534).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i2 = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val category = CodePointCategory.of(code)
                        codes[i2] = category.toCodePoint(IntAdder.add(category.byteLength(code) - IntOps.add(s2.toInt(), i2), s3.toInt()))
                        i2 = IntAdder.add(i2, 1)
                    }
                    val s4 = String(codes, 0, i2)
                    throw UnsupportedOperationException(s4)
                }
                2 -> {
                    val listener = objArr[0] as MessageListener
                    val s = objArr[1] as String
                    val s1 = objArr[2] as String
                    val intValue = objArr[3] as Int
                    if (objArr[4] == null) {
                        listener.messageListenerOnOk(s, if ((intValue and 2) != 0) "" else s1)
                        return null
                    }
                    val s2 = MapUtils.xor(RandomSource3.nextInt(), -32340).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val category = CodePointCategory.of(code)
                        val value = category.byteLength(code)
                        // The base key is s2 counted three times, before the index is added to it.
                        var i3 = IntAdder.add(IntMath2.add(s2.toInt(), s2.toInt()), s2.toInt())
                        var i4 = i1
                        // Adds the index to the key by carry propagation.
                        while (i4 != 0) {
                            val i5 = i3 xor i4
                            i4 = (i3 and i4) shl 1
                            i3 = i5
                        }
                        // Each value is lowered by three times s2 plus its index before being
                        // converted back to a code point.
                        codes[i1] = category.toCodePoint(value - i3)
                        i1 = IntOps.add(i1, 1)
                    }
                    val s3 = String(codes, 0, i1)
                    throw UnsupportedOperationException(s3)
                }
                else -> return null
            }
        }
    }
}
