/*
 * Reads from a Session2 source through the AbstractReader parent and tracks end of input and
 * closed state on top of selector-based dispatch. The read case checks the byte count and the
 * inherited closed flag, then forwards to the parent. Once the parent reports -1 it sets
 * exhausted, so later reads return -1 without asking the source again. The close case runs its
 * cleanup at most once. The companion has a factory that checks five configuration values before
 * building a ProcessorImpl, and a helper that picks one element of an IntArray.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
class StreamReader : AbstractReader {
    // Set once the underlying read has reported the end of the input.
    @JvmField
    var exhausted = false

    @KeepMarker4
    override fun close() {
        // close() does no work itself: it sends a fixed selector through dispatch, so its effect
        // depends on which case that selector reduces to.
        dispatch(343042)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Only the read case sets result. The close case leaves it null, and the failing branches
        // throw before it is returned.
        var result: Long? = null
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1767 -> {
                // args: [buffer, byteCount]
                val buffer = args[0] as Buffer2
                val byteCount = args[1] as Long
                // A negative byteCount is rejected with an IllegalArgumentException whose message
                // ends with the rejected count; for example, -5 appends "-5".
                if (byteCount >= 0L) {
                    // The read goes ahead only when FlagCheck.test passes for the inherited closed
                    // flag and true; otherwise an IllegalStateException is thrown.
                    if (FlagCheck.test(closed, true)) {
                        var read = -1L
                        // Once exhausted is true the parent is not called and the read returns -1,
                        // so a second read after end of input yields -1 at once.
                        if (!exhausted) {
                            val count = super.dispatch(216639, buffer, byteCount) as Long
                            if (count == -1L) {
                                exhausted = true
                                // This extra dispatch runs only on the call that first sees -1,
                                // because exhausted is set just before it.
                                dispatch(191852)
                            } else {
                                read = count
                            }
                        }
                        result = read
                    } else {
                        // Decodes the message text.
                        val key = ErrorKey.value()
                        val base = (((-14317).inv() and key) or (key.inv() and 0x37ec.inv())).toShort().toInt()
                        val shift = (ErrorKey.value() xor 0xffff82ed.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val glyph = Glyph.of(ch)
                            val code = glyph.codeOf(ch)
                            // (base and index) + (base or index) equals base + index; for base 3
                            // and index 5 that is 1 + 7 = 8. The next line uses the same identity
                            // to add offset to code before subtracting shift.
                            val offset = (base and index) + (base or index)
                            codes[index] = glyph.fromCode((offset and code) + (offset or code) - shift)
                            index = IndexMath.add(index, 1)
                        }
                        throw IllegalStateException(String(codes, 0, index))
                    }
                } else {
                    // Decodes the message text.
                    val base = KeyBlend.blend(KeyState.key(), 21041).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val glyph = Glyph.of(ch)
                        val code = glyph.codeOf(ch)
                        // The offset is base tripled plus index, and the next line adds it to the
                        // character code through the same and/or identity.
                        val offset = IndexMath.add(base + base + base, index)
                        codes[index] = glyph.fromCode((offset and code) + (offset or code))
                        index = OffsetMath.add(index, 1)
                    }
                    throw IllegalArgumentException(
                        StringBuilder().append(String(codes, 0, index)).append(byteCount).toString()
                    )
                }
            }
            1549 -> {
                // The closed check turns repeated close calls into no-ops. The extra dispatch is
                // skipped when end of input was already reached, and closed is set in either case.
                if (!closed) {
                    if (!exhausted) {
                        dispatch(299288)
                    }
                    closed = true
                }
            }
            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    companion object {
        @JvmStatic
        @KeepMarker4
        fun createInternal(select: Int, vararg args: Any?): Any? {
            val result: Any?
            when (select % (0x4f9f5f50 xor KeyState.key())) {
                // The five arguments are checked for null in order. The first null one is reported
                // through ProcessorImpl.throwFormatted with a position code from 5 to 9, and the
                // constructor always gets null as its second argument.
                5 -> {
                    val configOne = args[0] as ConfigOne?
                    val configTwo = args[1] as ConfigTwo?
                    val flag = args[2] as NamedFlag?
                    val configSix = args[3] as ConfigSix?
                    val configSeven = args[4] as ConfigSeven?
                    if (configOne == null) {
                        ProcessorImpl.throwFormatted(103630, 5)
                    }
                    if (configTwo == null) {
                        ProcessorImpl.throwFormatted(103630, 6)
                    }
                    if (flag == null) {
                        ProcessorImpl.throwFormatted(103630, 7)
                    }
                    if (configSix == null) {
                        ProcessorImpl.throwFormatted(103630, 8)
                    }
                    if (configSeven == null) {
                        ProcessorImpl.throwFormatted(103630, 9)
                    }
                    result = ProcessorImpl(configOne, null, configTwo, flag, configSix, configSeven)
                }
                6 -> {
                    // args: [values]
                    val values = args[0] as IntArray
                    if (values.isNotEmpty()) {
                        // ArrayOps3 chooses which index of values to box. An empty array is
                        // rejected with NoSuchElementException before that call is made.
                        result = IntBox.box(values[ArrayOps3.call(341524, values) as Int])
                    } else {
                        // Decodes the message text.
                        val base = KeyMix.mix(ErrorKey.value(), -28830).toShort().toInt()
                        val shift = KeyBlend.blend(ErrorKey.value(), -19156).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val glyph = Glyph.of(ch)
                            val code = glyph.codeOf(ch)
                            var sum = base
                            var carry = index
                            // Adds index to base without using +: each pass keeps the carry-free
                            // bits in sum and shifts the carried bits left. For base 3 and index 5
                            // the loop ends with sum 8.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[index] = glyph.fromCode(code - sum + shift)
                            index = IndexMath.add(index, 1)
                        }
                        throw NoSuchElementException(String(codes, 0, index))
                    }
                }
                else -> return null
            }
            return result
        }
    }

    @KeepMarker4
    @JvmField
    val source: Session2

    /**
     * The same delegate goes to the parent and is also kept in source.
     */
    @KeepMarker4
    constructor(delegate: Session2) : super(delegate) {
        source = delegate
    }
}
