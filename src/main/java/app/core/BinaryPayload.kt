/*
 * Mutable builder for a name and byte array, driven through dispatch ids. Ids 3 and 2 store the
 * fields and return this so calls can be chained, and each rejects null with a
 * NullPointerException. Id 1 checks both fields and either returns a PayloadRecord or throws an
 * IllegalStateException whose message is decoded at runtime from seed-derived keys. The companion
 * offers an unrelated static helper that picks a random float.
 */
package app.core

@KeepMarker4
class BinaryPayload : DispatchBase30() {

    @JvmField
    var name: String? = null

    @JvmField
    var data: ByteArray? = null

    // Id 1 builds the record, 2 sets the data, 3 sets the name.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            1 -> {
                // Decoded text is appended for each absent field, name first and then data, so the
                // message lists them in that order.
                var missing = ""
                if (name == null) {
                    val seed = PrimarySeed.get()
                    missing = "" + DualKeyDecoder.decode(
                        "",
                        ((seed or 0xffffeda9.toInt()) and (seed.inv() or (-4695).inv())).toShort(),
                        (PrimarySeed.get() xor 0xffffd8df.toInt()).toShort()
                    )
                }
                if (data == null) {
                    missing = missing + KeyedDecoder.decode("", KeyMixer.mix(PrimarySeed.get(), -17659).toShort())
                }
                if (missing.isEmpty()) {
                    // The third PayloadRecord argument is always null on this path.
                    return PayloadRecord(name, data, null)
                }
                val offset = KeyBlender.blend(SecondarySeed.get(), 20514).toShort().toInt()
                val shift = KeyMixer.mix(SecondarySeed.get(), 24134).toShort().toInt()
                // The array is sized by char length, but count can end up smaller because a code
                // point may span two chars, so only the first count entries are turned into the
                // string.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val key = IntSummer.sum(offset, count)
                    // (key and decoded) + (key or decoded) equals key + decoded, so each output is
                    // offset + count + decoded - shift. For example, key 12 and decoded 100 give 4
                    // + 108 = 112, and a shift of 5 gives 107.
                    codePoints[count] = codec.encode((key and decoded) + (key or decoded) - shift)
                    count = IntAdder.add(count, 1)
                }
                throw IllegalStateException(
                    StringBuilder().append(String(codePoints, 0, count)).append(missing).toString()
                )
            }
            2 -> {
                // An argument that is not a ByteArray fails here with a ClassCastException, before
                // the null check.
                val bytes = args[0] as ByteArray?
                if (bytes == null) {
                    throw NullPointerException(ShortKeyDecoder.decode("", (SecondarySeed.get() xor 0x26af).toShort()))
                }
                // The caller's array reference is stored as is, so later writes to that array show
                // through data.
                data = bytes
                return this
            }
            3 -> {
                val value = args[0] as String?
                if (value != null) {
                    name = value
                    return this
                }
                val key = (TertiarySeed.get() xor 0x50ae).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // (key and key) + (key or key) equals 2 * key, so each output is 2 * key +
                    // count + decoded. For example, key 3, count 1 and decoded 65 give 72.
                    codePoints[count] = codec.encode(IntPlus.plus(IntPlus.plus((key and key) + (key or key), count), decoded))
                    count = IntAdder.add(count, 1)
                }
                throw NullPointerException(String(codePoints, 0, count))
            }
            else -> return null
        }
    }

    companion object {
        // Id 5 picks a random element of a float array, or null when it is empty.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
                5 -> {
                    val values = args[0] as FloatArray
                    val random = args[1] as RandomSource
                    // The value returned by random.dispatch is used directly as the index, so it
                    // must lie in 0 until values.size or the access throws.
                    return if (values.isEmpty()) null
                    else values[random.dispatch(115122, values.size) as Int]
                }
                else -> return null
            }
        }
    }
}
