/*
 * Holds a required Android Context with an optional lazily supplied lookup source, and gives the
 * pair value semantics. equals, hashCode and toString each forward a fixed code to dispatch, which
 * hands it to dispatchValue. There the code is reduced modulo a key-derived divisor to pick a
 * branch. When compared against another ContextSource, it reads that object's context and source
 * through the other object's dispatch.
 */
package app.core

import android.content.Context

class ContextBundle(
    context: Context?,
    val source: LazyValue<OptionalValue<LookupTable>>?
) : ContextSource() {
    /**
     * A null context is rejected at construction with a NullPointerException, so every later
     * branch can use context without a null check.
     */
    val context: Context = context
        ?: throw NullPointerException(TextCipher.decode("", (SessionKey.value() xor 0x447a).toShort()))

    override fun equals(other: Any?): Boolean {
        return dispatch(174414, other) as Boolean
    }

    fun dispatchValue(i: Int, vararg os: Any?): Any? {
        var result: Any? = null

        // Codes 0x1 and 0x2 return the fields, and the other branches compute equality, hash and
        // text. An unmatched code leaves result null, which the Boolean, Int and String casts in
        // the overrides would not accept.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            0x1 -> result = context
            0x2 -> result = source
            // The identity check comes first. Another ContextSource is equal only when both its
            // context and its source are equal, and two null sources count as equal. Anything
            // else, including null, is unequal.
            0x6d5 -> {
                if (os[0] === this) {
                    result = true
                } else if (os[0] is ContextSource) {
                    val wc = os[0] as ContextSource
                    if (context == wc.dispatch(287776) as Context) {
                        val wb = wc.dispatch(76742) as LazyValue<OptionalValue<LookupTable>>?

                        val flag = if (source == null) wb == null
                        else source == wb

                        result = flag
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
            }
            0x87f -> {
                // Mixes the context hash with 1000003 and scales it by 1000003. It then folds in
                // the source hash, using 0 when there is no source.
                var result1 = XorMath.xor(context.hashCode(), 1000003)
                result1 = result1 * 1000003
                val flag = source
                val int = flag?.hashCode() ?: 0
                result = BitOps.xor(result1, int)
            }
            0xd84 -> {
                val c = context.toString()

                val s = source.toString()

                val s3 = KeyMath.mix(RuntimeKey.value(), -2020).toShort()
                val s4 = XorMath.xor(RuntimeKey.value(), -26932).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = GlyphCodec.forCode(code)
                    val value = codec.toValue(code)
                    // Each character code is turned into a value, offset by the position-dependent
                    // s3 + n and by s4, and then turned back into a code.
                    codes[n] = codec.fromValue(IntMath.add(value - (s3 + n), s4.toInt()))
                    n++
                }

                result = RouteCipher.decode("", (SessionKey.value() xor 0x3582).toShort(),
                    (SessionKey.value() xor 0x679c).toShort()) + c + String(codes, 0, n) + s +
                    TokenCipher.decode("", XorMath.xor(SessionKey.value(), 18728).toShort())
            }
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchValue(i, *os)
    }

    override fun hashCode(): Int {
        return dispatch(0x2679) as Int
    }

    override fun toString(): String {
        return dispatch(0x766f) as String
    }

    companion object {
        /**
         * Returns the element at index 4 of the array passed first, and null for any other code.
         */
        fun dispatchArrayElement(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                0x5 -> {
                    val array = os[0] as Array<Any?>
                    return array[0x4]
                }
            }
            return null
        }
    }
}
