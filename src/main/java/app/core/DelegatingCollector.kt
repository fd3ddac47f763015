/*
 * Extends MessageCollector with one operation that stores a string array into the delegate's
 * config, and adds a static helper that filters a double array through a condition. dispatch
 * reduces n once against KeyState.key(). For operation 1, a null array builds a formatted message
 * and throws IllegalArgumentException. Every other code goes to the superclass.
 */
package app.core

@KeepClass
open class DelegatingCollector(val delegate: SettingsBinder) : MessageCollector() {

    companion object {
        // Adds every value the condition rejects to the collection and returns it.
        @JvmStatic
        fun filterDoubles(n: Int, vararg a: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val values = a[0] as DoubleArray
                    val collection = a[1] as MutableCollection<Any?>
                    val condition = a[2] as Dispatchable16<*, *>
                    for (value in values) {
                        // Each value is boxed and passed to the condition with a fixed code; a
                        // non-Boolean result makes the cast throw.
                        val matches = condition.dispatch1(16646, value) as Boolean
                        if (!matches) {
                            collection.add(value)
                        }
                    }
                    // The same collection that was passed in is returned, so entries it already
                    // held are kept.
                    return collection
                }
            }
            return null
        }
    }

    override fun dispatch(n: Int, vararg a: Any?): Any? {
        // The code is reduced once, and the reduced value, not the raw n, is what the superclass
        // receives.
        val op = n % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            1 -> {
                val values = a[0] as Array<String>?
                if (values == null) {
                    // Three format arguments are built first. Each comes from a loop that rewrites
                    // every code point through CharCodec, using an offset taken from KeyState,
                    // SeedState or SaltState together with the position.
                    val args = arrayOfNulls<Any>(3)

                    // toShort().toInt() keeps the low 16 bits and sign-extends them, so s falls
                    // between -32768 and 32767.
                    val s = FoldOps.fold(KeyState.key(), 5060).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i2 = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCode()
                        val codec = CharCodec.of(c)
                        // The offset combines s three times with the index through AddOps, so
                        // equal characters at different positions shift differently.
                        codes[i2] = codec.charFor(codec.codeOf(c) - AddOps.add(AddOps.add(AddOps.add(s, s), s), i2))
                        i2++
                    }
                    args[0] = String(codes, 0, i2)

                    val s1 = MixOps.mix(SeedState.seed(), 22401).toShort().toInt()
                    val seed = SeedState.seed()
                    val s2 = (seed xor 0x3480).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val cursor1 = CharCursor("")
                    var i4 = 0
                    while (cursor1.hasMore()) {
                        val c = cursor1.nextCode()
                        val codec = CharCodec.of(c)
                        // Here s1 plus the index is summed with the code and s2 is subtracted, and
                        // both values are truncated from seed state.
                        codes1[i4] = codec.charFor(SumOps.sum(s1 + i4, codec.codeOf(c)) - s2)
                        i4++
                    }
                    args[1] = String(codes1, 0, i4)

                    val s3 = (SaltState.salt() xor 0xffff9ae7.toInt()).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var i5 = 0
                    while (cursor2.hasMore()) {
                        val c = cursor2.nextCode()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        val base = SumOps.sum(AddOps.add(s3, s3), s3)
                        codes2[i5] = codec.charFor(base + i5 + code)
                        // The index advances through AddOps instead of ++, and it still counts the
                        // characters written.
                        i5 = AddOps.add(i5, 1)
                    }
                    args[2] = String(codes2, 0, i5)

                    val s4 = BlendOps.blend(KeyState.key(), 29080).toShort().toInt()
                    val codes3 = IntArray("".length)
                    val cursor3 = CharCursor("")
                    var i6 = 0
                    while (cursor3.hasMore()) {
                        val c = cursor3.nextCode()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        codes3[i6] = codec.charFor(SumOps.sum(SumOps.sum(s4 + s4, i6), code))
                        i6++
                    }
                    // The fourth built string is the format pattern, filled with the three
                    // arguments; the thrown exception carries the result.
                    val msg = String.format(String(codes3, 0, i6), *args)
                    throw IllegalArgumentException(msg)
                }
                // Assigning the array stores the same reference, so later changes to the caller's
                // array show in the config.
                delegate.config.values = values
                return null
            }
            else -> return super.dispatch(op, *a)
        }
    }
}
