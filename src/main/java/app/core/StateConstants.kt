/*
 * Holds three integer mode codes and a set of TextHolder2 markers whose text is decoded once, when
 * the object initialises. A helper converts Failure results into ThrowableHolder2 values. The
 * markers are built in declaration order, each drawing fresh values from KeyState or a seed
 * provider, so their shifts depend on the order of those calls.
 */
package app.core

@KeepMarker4

object StateConstants {
    /**
     * Mode codes 0, 1 and 2 are plain constants, inlined where they are used.
     */
    const val MODE_NONE: Int = 0
    const val MODE_FAILURE: Int = 1
    const val MODE_SUCCESS: Int = 2

    @JvmField
    @KeepMarker4

    val markerT: Any = TextHolder2(TextDecoder2.decode("", ViewStyle.mix(KeyState.key(), 24700).toShort(), (KeyState.key() xor 14641).toShort()))


    @JvmField
    @KeepMarker4

    val markerF: Any = TextHolder2(StringDecoder7.decodeString("", ShortMath2.xor(KeyState.key(), 17835).toShort()))

    @JvmField
    @KeepMarker4

    val markerB: Any = TextHolder2(StringDecoder6.decodeString("", ShortMath2.xor(SeedProvider.nextInt(), -4214).toShort()))


    @JvmField
    @KeepMarker4

    val markerQ: Any = TextHolder2(TextDecoder3.decode("", (SeedProvider2.nextInt() xor 0x6191).toShort()))


    @JvmField
    @KeepMarker4

    val markerV: Any = TextHolder2(TextDecoder4.decode("", KeyMixer.mix(SeedProvider.nextInt(), -22666).toShort()))


    /**
     * Unlike the other markers, this one is typed as TextHolder2, so callers can use it without a
     * cast.
     */
    @JvmField
    @KeepMarker4

    val markerA: TextHolder2 = TextHolder2(run {
        val s6 = (SeedProvider.nextInt() xor 0xfffff6db.toInt()).toShort().toInt()
        // Decode the marker text
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        var pos = 0
        while (cursor.hasMore()) {
            val c = cursor.nextCode()
            val codec = CharCodec.of(c)
            // Each code is shifted forward by s6 plus its position.
            codes[pos] = codec.fromValue(Adder3.add(s6, pos) + codec.toValue(c))
            pos++
        }
        String(codes, 0, pos)
    })


    @JvmField
    @KeepMarker4

    val markerP: Any = TextHolder2(run {
        val s8 = KeyMixer.mix(SeedProvider2.nextInt(), 26005).toShort().toInt()
        val s9 = (SeedProvider2.nextInt() xor 0x5a67).toShort().toInt()
        // Decode the marker text
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        var pos = 0
        while (cursor.hasMore()) {
            val c = cursor.nextCode()
            val codec = CharCodec.of(c)
            // Here the shift runs the other way: s8 plus the position, and then s9, are
            // subtracted.
            codes[pos] = codec.fromValue(codec.toValue(c) - (s8 + pos) - s9)
            pos++
        }
        String(codes, 0, pos)
    })


    @JvmField
    @KeepMarker4

    val markerW: Any = TextHolder2(TextCodecKt.decodeString("", (SeedProvider3.nextInt() xor 16399).toShort(), ShortMath2.xor(SeedProvider3.nextInt(), 28267).toShort()))


    @JvmField
    @KeepMarker4

    val markerO: Any = TextHolder2(TextCodec2.decodeString("", ShortMath2.xor(SeedProvider.nextInt(), -26296).toShort(), ShortMath2.xor(SeedProvider.nextInt(), -16618).toShort()))


    @JvmStatic
    fun wrapError(`do`: Int, vararg po: Any?): Any? {
        when (`do` % (0x4f9f5f50 xor KeyState.key())) {
            11 -> {
                val v = po[0]
                // A Failure is unwrapped into a ThrowableHolder2 carrying its cause. Any other
                // value, null included, is returned unchanged.
                if (v is Failure<*>) {
                    val factory = Outcomes.factory
                    return ThrowableHolder2(v.cause)
                }
                val factory = Outcomes.factory
                return v
            }
            12 -> {
                // This case assumes a Failure and throws on any other value.
                val res = po[0] as Failure<*>
                val factory = Outcomes.factory
                return ThrowableHolder2(res.cause)
            }
        }
        return null
    }

}
