/*
 * A singleton dispatcher whose pool is built once, when the object is initialized. dispatch
 * handles a few selectors itself and hands any other code to LimitedDispatcher; close and toString
 * both go through handle with fixed codes.
 */
package app.core

@KeepMarker4
object WhatsNewDefaults : LimitedDispatcher() {

    @JvmField
    @KeepMarker4
    val pool: CoroutinePool = run {
        // The reported parallelism is raised to at least 64; a reported 8 becomes 64, while 100
        // stays 100.
        val parallelism = (SystemInfo.readProperty(161156) as Int).coerceAtLeast(64)
        val first = IntBlend.blend(SaltState.salt(), 9954).toShort().toInt()
        val second = (SaltState.salt() xor 0x2d88).toShort().toInt()
        // codes is sized by the source's char count, which bounds the number of code points read,
        // so length never passes the array's end.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            codes[length] = codec.fromCode(IntJoin.join(IntJoin.join(first, length), codec.toCode(code)) - second)
            length++
        }
        // The built string and the parallelism go through clampInRange, and its Int result is
        // passed to dispatch to obtain the pool.
        dispatch(
            364521,
            InternalMath3.clampInRange(49882, String(codes, 0, length), parallelism, 0, 0, 12, null) as Int
        ) as CoroutinePool
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val remainder = i % (0x4f9f5f50 xor KeyState.key())
        // Unhandled selectors pass the remainder to the superclass, not the original i.
        return when (remainder) {
            11 -> super.toString()
            1549 -> {
                val salt = SaltState.salt()
                throw UnsupportedOperationException(
                    TextDecoder5.decode("", ((salt or 0x4ab8) and (salt.inv() or 19128.inv())).toShort())
                )
            }
            3460 -> TextDecoder6.decode("", IntCombine.combine(RandomSource3.nextInt(), -4053).toShort())
            else -> super.dispatch(remainder, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun close() {
        handle(316183)
    }

    @KeepMarker4
    override fun toString(): String = handle(76363) as String
}
