/*
 * Builds a labelled time range: the setters store a label, an end time or a start time and return
 * the builder so calls can be chained, and the build branch turns the fields into a TimedKey.
 * Every call goes through invoke with a code whose remainder selects the branch, and unknown
 * remainders return null. Building checks all three fields, collects a decoded message part for
 * each one that is still null and throws IllegalStateException with those parts when any is
 * missing. The private constructor fills the fields from another object's dispatch results, so a
 * builder can start from existing values.
 */
package app.core

@KeepMarker4
class TimeSpan() : AbstractInvoker() {
    @JvmField var label: String? = null
    @JvmField var startTime: Long? = null
    @JvmField var endTime: Long? = null

    private constructor(y: Dispatchable132) : this() {
        // The label may stay null here, while both time casts are to non-null Long and throw if a
        // null comes back.
        label = y.dispatch(30697) as String?
        startTime = y.dispatch(46047) as Long
        endTime = y.dispatch(203363) as Long
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Stays empty only when every field is set, and only then does the build go ahead.
                var msgParts = ""
                if (label == null) {
                    msgParts += TokenDecoder.decode("", (KeySource.current() xor -21806).toShort())
                }
                if (startTime == null) {
                    val base = (KeyState.key() xor 0x27e3).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        val plain = glyph.codeOf(code)
                        codes[n] = glyph.charOf(base + n + plain)
                        n = IntAdder.add(n, 1)
                    }
                    msgParts += String(codes, 0, n)
                }
                if (endTime == null) {
                    val base = KeyBlender.blend(KeyState.key(), 25151).toShort().toInt()
                    val offset = KeyBlender.blend(KeyState.key(), 21742).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        codes[n] = glyph.charOf(glyph.codeOf(code) - IntSum.of(base, n) - offset)
                        n++
                    }
                    msgParts += String(codes, 0, n)
                }

                // An empty message means all three fields passed their null checks, so the two !!
                // here cannot fail.
                return if (msgParts.isEmpty()) {
                    TimedKey(label, startTime!!, endTime!!)
                } else {
                    val base = (KeySeed.current() xor 0x67ba).toShort().toInt()
                    val offset = (KeySeed.current() xor 0x7b2d).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        val plain = glyph.codeOf(code)
                        codes[n] = glyph.charOf(IntSum.of(IntSum.of(IntAdder.add(base, n), plain), offset))
                        n = IntSum.of(n, 1)
                    }
                    // The decoded prefix comes first, followed by the parts for the missing fields
                    // in label, start, end order.
                    throw IllegalStateException(String(codes, 0, n) + msgParts)
                }
            }
            2 -> {
                val a0 = os[0] as String?
                if (a0 != null) {
                    label = a0
                } else {
                    val base = KeyFolder.fold(KeySource.current(), -26221).toShort().toInt()
                    val offset = KeyBlender.blend(KeySource.current(), -31142).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        codes[n] = glyph.charOf(IntAdder.add(glyph.codeOf(code) - IntAdder.add(base, n), offset))
                        n += 1
                    }
                    throw NullPointerException(String(codes, 0, n))
                }
                return this
            }
            3 -> {
                val a0 = os[0] as Long
                // The end time is stored as given, with no comparison against the start time.
                endTime = a0
                return this
            }
            4 -> {
                val a0 = os[0] as Long
                startTime = a0
                return this
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun copyOfBytes(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val a0 = os[0] as ByteArray
                    val a1 = os[1] as Int
                    // Truncates or zero-pads to the requested length, and a negative length throws
                    // NegativeArraySizeException.
                    a0.copyOf(a1)
                }
                else -> null
            }
        }
    }
}
