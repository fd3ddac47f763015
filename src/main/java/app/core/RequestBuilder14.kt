/*
 * Collects the parts of a BitmapRequest one field at a time and then builds it. Each setter branch
 * of dispatchTask stores its argument in the matching public field and returns this, so calls
 * chain; the branches for name, sourceType, items and meta refuse null with a
 * NullPointerException. The build branch checks that every required field was set, reports the
 * absent ones together in one IllegalStateException, and otherwise passes all nine fields to
 * BitmapRequest, where origin, target and config may stay null. The companion holds an unrelated
 * helper that pairs two Value2 arguments.
 */
package app.core

@Keep2
class RequestBuilder14 : DispatchBase33() {
    @JvmField
    var name: String? = null
    @JvmField
    var origin: DispatchBase? = null
    @JvmField
    var sourceType: DispatchBase3? = null
    @Keep2
    @JvmField
    var items: List<DispatchBase3>? = null
    @JvmField
    var target: Card? = null
    @JvmField
    var config: DispatchBase17? = null
    @JvmField
    var meta: RequestMeta? = null
    @JvmField
    var startTime: Long? = null
    @JvmField
    var endTime: Long? = null

    /**
     * Each branch is chosen by the code reduced modulo a divisor derived from Constants3.key(); a
     * code with no branch returns null and changes nothing.
     */
    private fun dispatchTask(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            10 -> {
                val incoming = os[0] as String?
                if (incoming == null) {
                    throw NullPointerException(
                        LabelDecoder.decode("", (Constants3.key() xor 23447).toShort())
                    )
                }
                name = incoming
                this
            }
            8 -> {
                val incoming = os[0] as DispatchBase?
                origin = incoming
                this
            }
            5 -> {
                val incoming = os[0] as DispatchBase3?
                if (incoming == null) {
                    // The exception text is built by feeding each code point of the source string
                    // through its CharMapper, shifted by twice the key plus its index.
                    val key = (MaskSource.value() xor 0x5b42).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        codes[n] = mapper.encode(key + key + n + mapper.decode(c))
                        n++
                    }
                    throw NullPointerException(String(codes, 0, n))
                }
                sourceType = incoming
                this
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val incoming = os[0] as List<DispatchBase3>?
                if (incoming == null) {
                    // Same scheme as the sourceType message, but the shift is three times this key
                    // plus the index.
                    val key = (SeedSource.value() xor -4727).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        codes[n] = mapper.encode(key + key + key + n + mapper.decode(c))
                        n++
                    }
                    throw NullPointerException(String(codes, 0, n))
                }
                items = incoming
                this
            }
            6 -> {
                val incoming = os[0] as Card?
                target = incoming
                this
            }
            4 -> {
                val incoming = os[0] as DispatchBase17?
                config = incoming
                this
            }
            2 -> {
                val incoming = os[0] as RequestMeta?
                if (incoming == null) {
                    // Unlike the other guarded setters, this message comes from MessageDecoder
                    // with two MaskSource-derived keys.
                    throw NullPointerException(
                        MessageDecoder.decode(
                            "",
                            (MaskSource.value() xor 25311).toShort(),
                            (MaskSource.value() xor 26726).toShort()
                        )
                    )
                }
                meta = incoming
                this
            }
            7 -> {
                // startTime and endTime accept only a non-null Long; a null argument fails this
                // cast with an exception instead of clearing the field.
                val incoming = os[0] as Long
                startTime = incoming
                this
            }
            9 -> {
                val incoming = os[0] as Long
                endTime = incoming
                this
            }
            1 -> {
                // Collect the names of all required values that were never set
                var missing = ""
                // Each absent required field appends its own decoded label to missing, so one
                // failure can name several fields; origin, target and config are not checked.
                if (name == null) {
                    val key = (MaskSource.value() xor 13655).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        // Here the mapping runs the other way: the key-and-index shift is
                        // subtracted from each decoded code point.
                        codes[n] = mapper.encode(mapper.decode(c) - (key + key + n))
                        n++
                    }
                    missing = "" + String(codes, 0, n)
                }
                if (sourceType == null) {
                    missing += TextDecoder2.decode("", (MaskSource.value() xor 2729).toShort())
                }
                if (items == null) {
                    val key = (Constants3.key() xor 4878).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        codes[n] = mapper.encode(key + n + mapper.decode(c))
                        n++
                    }
                    missing += String(codes, 0, n)
                }
                if (meta == null) {
                    val key = (MaskSource.value() xor 13503).toShort()
                    val key2 = (MaskSource.value() xor 0x6d41).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        // The meta label uses two keys: the index-shifted first key and then the
                        // second key are subtracted from each code point.
                        codes[n] = mapper.encode(mapper.decode(c) - (key + n) - key2)
                        n++
                    }
                    missing += String(codes, 0, n)
                }
                if (startTime == null) {
                    missing += DualKeyDecoder.decode(
                        "",
                        (MaskSource.value() xor 23411).toShort(),
                        (MaskSource.value() xor 1710).toShort()
                    )
                }
                if (endTime == null) {
                    missing += TextUnscrambler.decode(
                        "",
                        (SaltSource.value() xor 0x7dbc).toShort(),
                        (SaltSource.value() xor 0x17e9).toShort()
                    )
                }
                // Throws only after every field was inspected, and the message is a decoded prefix
                // followed by the concatenated labels.
                if (missing.isNotEmpty()) {
                    throw IllegalStateException(
                        Labels.decodeString("", (SeedSource.value() xor -14170).toShort()) + missing
                    )
                }
                // The non-null assertions rely on the checks above having thrown for any required
                // field still null.
                BitmapRequest(
                    name = name!!,
                    origin = origin,
                    sourceType = sourceType!!,
                    items = items!!,
                    target = target,
                    config = config,
                    meta = meta!!,
                    startTime = startTime!!,
                    endTime = endTime!!
                )
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun wrapIfNeeded(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                // Returns a Pair2 of both values when ValueChecks.evaluate reports false for
                // tokenMode, and tokenMode alone otherwise.
                13 -> {
                    val tokenMode = os[0] as Value2
                    val oauth = os[1] as Value2
                    when {
                        !(ValueChecks.evaluate(353007, tokenMode) as Boolean) -> Pair2(tokenMode, oauth)
                        else -> tokenMode
                    }
                }
                else -> null
            }
    }

    /**
     * The public entry point forwards unchanged, so all behaviour of this builder lives in
     * dispatchTask.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatchTask(i, *os)
}
