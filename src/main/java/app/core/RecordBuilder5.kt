/*
 * A chainable builder with five optional settings. Each setter returns `this`. The build selector
 * checks which settings are still null, in a fixed order. For each null field it derives a text
 * segment code point by code point and appends it to an accumulator. A non-empty accumulator
 * becomes an IllegalStateException. Otherwise the five values are packed into a `BuiltRecord`.
 */
package app.core

@KeepMarker4
class RecordBuilder5 : AbstractDispatcher() {
    @JvmField
    var deadlineMillis: Long? = null
    @JvmField
    var priority: Int? = null
    @JvmField
    var batchSize: Int? = null
    @JvmField
    var timeoutMillis: Long? = null
    @JvmField
    var retryCount: Int? = null

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i.rem(0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                deadlineMillis = os[0] as Long
                this
            }
            5 -> {
                retryCount = os[0] as Int
                this
            }
            1 -> {
                val safe = ""
                // The checks run deadline, priority, batch size, timeout, retry count, and each
                // one appends only when its field is null.
                val prefix = if (deadlineMillis == null) {
                    val builder = StringBuilder().append("")
                    val key = (SaltSource.current() xor 0x663f).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val glyph = GlyphShift.of(cp)
                        // `(key and n) + (key or n)` equals `key + n`. For example, key 6 and n 3
                        // give 2 + 7 = 9.
                        codes[n] = glyph.encode(SumOps.add((key.toInt() and n) + (key.toInt() or n), glyph.decode(cp)))
                        n++
                    }
                    builder.append(String(codes, 0, n)).toString()
                } else {
                    safe
                }
                val prefix2 = if (priority == null) {
                    val builder = StringBuilder().append(prefix)
                    val key = KeyMix.derive(MaskSource.current(), 5404).toShort()
                    val offset = KeyFold.derive(MaskSource.current(), 18748).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val glyph = GlyphShift.of(cp)
                        codes[n] = glyph.encode(glyph.decode(cp) - AddOps.add(key.toInt(), n) - offset.toInt())
                        n++
                    }
                    builder.append(String(codes, 0, n)).toString()
                } else {
                    prefix
                }
                val prefix3 = if (batchSize == null) {
                    val builder = StringBuilder().append(prefix2)
                    val key = KeyMix.derive(MaskSource.current(), 6933).toShort()
                    val mask = MaskSource.current()
                    // `(mask or C) and (mask.inv() or C.inv())` with C = 0x4a50 = 19024 equals
                    // `mask xor 0x4a50`.
                    val offset = ((mask or 0x4a50) and (mask.inv() or 19024.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val glyph = GlyphShift.of(cp)
                        val value = glyph.decode(cp)
                        var sum = key.toInt()
                        var carry = n
                        // addition by carry propagation
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[n] = glyph.encode(PlusOps.add(sum + value, offset.toInt()))
                        n = AddOps.add(n, 1)
                    }
                    builder.append(String(codes, 0, n)).toString()
                } else {
                    prefix2
                }
                val prefix4 = if (timeoutMillis == null) {
                    val salt = SaltSource.current()
                    val salt2 = SaltSource.current()
                    // Each short argument has the form `(C.inv() and salt) or (salt.inv() and C)`,
                    // which is `salt xor C`. Here C is 0x76de and 0x6080.
                    prefix3 + FlowProcessor.textCodec(
                        "",
                        ((30430.inv() and salt) or (salt.inv() and 0x76de)).toShort(),
                        ((24704.inv() and salt2) or (salt2.inv() and 0x6080)).toShort()
                    )
                } else {
                    prefix3
                }
                val prefix5 = if (retryCount == null) {
                    val builder = StringBuilder().append(prefix4)
                    val key = KeyFold.derive(SeedSource.current(), -19605).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val glyph = GlyphShift.of(cp)
                        val value = glyph.decode(cp)
                        var sum = key.toInt()
                        // Starting carry at `key` makes the loop produce `2 * key`. For example, 5
                        // gives 10.
                        var carry = key.toInt()
                        // addition by carry propagation
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[n] = glyph.encode(value - PlusOps.add(SumOps.add(sum, key.toInt()), n))
                        n = PlusOps.add(n, 1)
                    }
                    builder.append(String(codes, 0, n)).toString()
                } else {
                    prefix4
                }
                val s = prefix5
                // Fails only when at least one derived segment is non-empty. The message prefix
                // uses the same XOR-with-constant pattern, with 0x42f2 and 0x1fd0.
                if (s.isNotEmpty()) {
                    val salt = SaltSource.current()
                    val salt2 = SaltSource.current()
                    throw IllegalStateException(
                        LifecycleCallbacks.asciiString(
                            "",
                            ((salt or 0x42f2) and (salt.inv() or 17138.inv())).toShort(),
                            ((salt2 or 0x1fd0) and (salt2.inv() or 8144.inv())).toShort()
                        ) + s
                    )
                }
                // The sixth argument is always null from this builder.
                BuiltRecord(deadlineMillis, priority, batchSize, timeoutMillis, retryCount, null)
            }
            2 -> {
                batchSize = os[0] as Int
                this
            }
            3 -> {
                timeoutMillis = os[0] as Long
                this
            }
            4 -> {
                priority = os[0] as Int
                this
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun longOps(i: Int, vararg os: Any?): Any? {
            return when (i.rem(0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    // `Radix.checkRadix` validates the radix before `java.lang.Long.toString`
                    // formats the value.
                    java.lang.Long.toString(os[0] as Long, Radix.checkRadix(os[1] as Int))
                }
                8 -> {
                    // Groups into the caller's map rather than a new one. Existing entries are
                    // extended in place and must already be mutable lists, or the cast fails. Both
                    // the selector input and the stored element are the unsigned reinterpretation,
                    // so -1L is stored as 18446744073709551615u.
                    val values = os[0] as LongArray
                    @Suppress("UNCHECKED_CAST")
                    val out = os[1] as MutableMap<Any?, Any?>
                    val keySelector = os[2] as Dispatchable16<*, *>
                    for (v in values) {
                        val k = keySelector.dispatch(266051, v.toULong())
                        @Suppress("UNCHECKED_CAST")
                        (out.getOrPut(k) { ArrayList<Any?>() } as MutableList<Any?>).add(v.toULong())
                    }
                    out
                }
                else -> null
            }
        }
    }

}
