/*
 * Holds process-wide labels, flags and a counter, all computed once when the object is first used,
 * in declaration order. Each label is rebuilt from a stored string by shifting every code point by
 * a key taken from one of the seed providers, sometimes plus its position. The assertion status
 * feeds strictMode, which in turn gates verboseMode, so those three declarations must keep this
 * order. dispatchStatic gives callers the flags, the assertion check and the counter reset through
 * a numeric operation code.
 */
package app.core

import java.util.concurrent.atomic.AtomicLong

@KeepMarker4
object GlobalState {

    @KeepMarker4
    val nameTag: String = run {
        // The key and offset are cut to Short, so only the low 16 bits of each mix survive. They
        // are sign-extended again when combined with Int values below.
        val key = BitMix.mix(SeedKey.value(), 1609).toShort()
        val offset = KeyMix.mix(SeedKey.value(), 10765).toShort()
        // Sized by UTF-16 length, which is never less than the code point count, so the array
        // cannot overflow. Only the first index slots become the string.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Each output code point combines the key, the position and the decoded value, then
            // subtracts the offset. For example, key 3, index 2, value 100 and offset 4 give 101
            // if the helpers add.
            codes[index] = codec.encode(IntSum.add(IntPlus.add(key.toInt(), index), value) - offset)
            index = IntAdd.add(index, 1)
        }
        String(codes, 0, index)
    }

    @KeepMarker4
    val keyLabel: String = StringMask.unmask("", (SeedKey.value() xor 0x2251).toShort())

    @KeepMarker4
    val valueLabel: String = StringShift.unshift("", (DispatchKey.value() xor 0x27e4).toShort())

    @KeepMarker4
    val hintText: String = run {
        val seed = MaskKey.value()
        // This bit pattern equals seed xor -20956, cut to 16 bits.
        val key = ((seed or -20956) and (seed.inv() or (-20956).inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // key + key is computed as Int, so doubling does not wrap within Short. For example,
            // key 4 at index 1 subtracts 9 when the helper adds.
            codes[index] = codec.encode(codec.decode(codePoint) - IntAdd.add(key + key, index))
            index++
        }
        String(codes, 0, index)
    }

    @KeepMarker4
    val titleText: String = run {
        val key = BitMix.mix(MaskKey.value(), -22102).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Subtracting a position-dependent amount means the same input character comes out
            // differently at different indexes.
            codes[index] = codec.encode(codec.decode(codePoint) - IntPlus.add(key.toInt(), index))
            index = IntAdd.add(index, 1)
        }
        String(codes, 0, index)
    }

    /**
     * Assertion status for AssertionAnchor's class. It is the fallback for strictMode and the
     * guard for the assertion branch of dispatchStatic.
     */
    val assertionsEnabled = AssertionAnchor::class.java.desiredAssertionStatus()

    // Resolved from a configured setting; an unset value falls back to the assertion status.
    val strictMode: Boolean = run {
        val defaultDebug = assertionsEnabled
        val seed = OffsetKey.value()
        // Equivalent to seed xor 0x1a9f. The text built with this key is the setting name passed
        // to SettingReader.
        val key = ((seed or 0x1a9f) and (seed.inv() or 6815.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.encode(key + index + codec.decode(codePoint))
            index = IntAdd.add(index, 1)
        }
        val prop = SettingReader.read(String(codes, 0, index))
        // A missing setting falls back to the assertion status instead of failing.
        if (prop == null) {
            defaultDebug
        } else {
            // Switching on hashCode and then comparing with equals keeps hash collisions from
            // matching. Each accepted spelling maps to true, false or the assertion status, and
            // anything else becomes null.
            val matched: Boolean? = when (prop.hashCode()) {
                0 -> if (prop == "") true else null
                3551 -> {
                    val optionSeed = OffsetKey.value()
                    // Another form of xor: optionSeed xor 0xf4b.
                    val optionKey = (3915.inv() and optionSeed or (optionSeed.inv() and 0xf4b)).toShort()
                    val optionOffset = BitMix.mix(OffsetKey.value(), 21853).toShort()
                    val optionCodes = IntArray("".length)
                    val optionReader = CodePointReader("")
                    var optionIndex = 0
                    while (optionReader.hasNext()) {
                        val codePoint = optionReader.next()
                        val codec = CharCodec.of(codePoint)
                        optionCodes[optionIndex] = codec.encode(
                            IntAdd.add(codec.decode(codePoint) - IntAdd.add(optionKey.toInt(), optionIndex), optionOffset.toInt())
                        )
                        optionIndex++
                    }
                    if (prop == String(optionCodes, 0, optionIndex)) true else null
                }
                109935 -> if (prop == DualKeyDecoder.decode(
                        "",
                        (DispatchKey.value() xor 0x4d17).toShort(),
                        (DispatchKey.value() xor 0x29d2).toShort()
                    )
                ) false else null
                3005871 -> {
                    val firstKey = (DispatchKey.value() xor 0x3184).toShort()
                    val optionSeed = DispatchKey.value()
                    // The second key is the dispatch seed xor 0x3fd5, written in expanded bitwise
                    // form.
                    if (prop == PairKeyDecoder.decode(
                            "",
                            firstKey,
                            (16341.inv() and optionSeed or (optionSeed.inv() and 0x3fd5)).toShort()
                        )
                    ) defaultDebug else null
                }
                else -> null
            }
            // An unrecognised value is not ignored. It aborts initialization with an
            // IllegalStateException whose message ends with the raw value followed by a quote.
            matched ?: run {
                val messageSeed = OffsetKey.value()
                val messageKey = ((messageSeed or 0x7f74) and (messageSeed.inv() or 32628.inv())).toShort()
                val messageOffset = KeyMix.mix(OffsetKey.value(), 23019).toShort()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageIndex = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    messageCodes[messageIndex] = codec.encode(IntPlus.add(messageKey + messageIndex, value) - messageOffset)
                    messageIndex = IntPlus.add(messageIndex, 1)
                }
                throw IllegalStateException(String(messageCodes, 0, messageIndex) + prop + "'")
            }
        }
    }

    /**
     * && short-circuits, so ConfigDispatcher is consulted only when strictMode is true. Its result
     * must be a Boolean or the cast throws.
     */
    val verboseMode: Boolean = strictMode && (
            ConfigDispatcher.dispatch(
                49883,
                KeyDecoder.decode("", SeedMix.mix(OffsetKey.value(), 2332).toShort()),
                true
            ) as Boolean
    )

    @KeepMarker4
    val idCounter: AtomicLong = AtomicLong(0L)

    /**
     * Forwards the wrapped condition to dispatchStatic rather than evaluating it here. Whether it
     * runs depends on the selected branch and on assertions being enabled.
     */
    @KeepMarker4
    private inline fun checkAssertion(condition: Invoker13<Boolean>) {
        dispatchStatic(268592, condition)
    }

    // Routes an operation code to the matching accessor or action.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        // The operation code is reduced modulo a divisor derived from DispatchKey, and the
        // remainder picks the branch. Unlisted remainders return null.
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val condition = os[0] as Invoker13<Boolean>
                // The condition is invoked only when assertions are enabled, so its side effects
                // do not happen without them.
                if (assertionsEnabled && !(condition.dispatch(342441) as Boolean)) {
                    throw AssertionError()
                }
                return null
            }
            3 -> return assertionsEnabled
            4 -> return strictMode
            5 -> return verboseMode
            6 -> {
                idCounter.set(0L)
                return null
            }
            else -> return null
        }
    }
}
