/*
 * Collects the parts of a TaggedRecord through chained setters and builds it only once the
 * required parts are set. Each setter branch of handle stores one argument in a nullable field and
 * returns the builder itself, so calls can be chained. The build branch reads all five fields and
 * throws IllegalStateException naming the missing ones. Every outside call goes through dispatch,
 * which forwards to handle, and each branch is chosen by the remainder of the code divided by a
 * value derived from KeyState.key().
 */
package app.core

@KeepMarker4
class EntryBuilder : DispatchBase10()
{
    /**
     * Optional: the build branch never checks it, so it may reach TaggedRecord as null.
     */
    @JvmField var label: String? = null

    /**
     * Required, along with timestamp, size and count; any of them left null makes the build fail.
     */
    @JvmField var path: String? = null
    @JvmField var timestamp: Long? = null
    @JvmField var size: Long? = null
    @JvmField var count: Int? = null

    companion object
    {
        // Returns the last element of a boolean array, or null when it is empty.
        @JvmStatic
        fun reflect(idx: Int, vararg args: Any?): Any?
        {
            return when (idx % ((0x4f9f5f50 xor KeyState.key()))) {
                9 -> {
                    val arr = args[0] as BooleanArray
                    if (arr.isEmpty()) null else arr[arr.size - 1]
                }
                else -> null
            }
        }
    }

    private fun handle(idx: Int, vararg args: Any?): Any?
    {
        return when (idx % ((0x4f9f5f50 xor KeyState.key()))) {

            // Builds the record; each unset required property adds a decoded part to the error message.
            1 -> {
                // Accumulates the decoded text for every missing field; an empty result means all
                // four required fields are set.
                var missing = ""
                if (timestamp == null) {
                    val builder = StringBuilder().append("")
                    val seed = SeedState.seed()
                    // The key comes from SeedState.seed() through bit operations and is cut to a
                    // 16-bit short, then sign-extended back to Int.
                    val key = (((-24132).inv() and seed) or (seed.inv() and 0x5e43.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCode()
                        val codec = CodePointCodec.of(c)
                        val code = codec.decode(c)
                        // Each decoded code point is offset by the key plus its position n before
                        // it is re-encoded.
                        codes[n] = codec.encode(AddMix.add(key, n) + code)
                        n = AddOp.add(n, 1)
                    }
                    missing = builder.append(String(codes, 0, n)).toString()
                }
                if (path == null) {
                    val first = KeyMix.mix(SaltState.salt(), 6078).toShort()
                    val salt = SaltState.salt()
                    missing += StringUnmask.decode("", first,
                        ((salt or 0x287f) and (salt.inv() or 10367.inv())).toShort())
                }
                if (size == null) {
                    val builder = StringBuilder().append(missing)
                    val first = KeyState.key()
                    val key = ((first or 0x1044) and (first.inv() or 4164.inv())).toShort().toInt()
                    val second = KeyState.key()
                    val mask = ((second or 0x2c7b) and (second.inv() or 11387.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCode()
                        val codec = CodePointCodec.of(c)
                        val code = codec.decode(c)
                        // Here the key plus the position plus the code is further combined with a
                        // second mask through Mixer.mix.
                        codes[n] = codec.encode(Mixer.mix(AddOp.add(key + n, code), mask))
                        n = AddOp.add(n, 1)
                    }
                    missing = builder.append(String(codes, 0, n)).toString()
                }
                if (count == null) {
                    val builder = StringBuilder().append(missing)
                    val key = KeyMix.mix(SeedState.seed(), -9436).toShort().toInt()
                    val seed = SeedState.seed()
                    val mask = ((seed or -19116) and (seed.inv() or (-19116).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCode()
                        val codec = CodePointCodec.of(c)
                        // This branch subtracts the key plus the position and then adds the mask,
                        // unlike the two earlier ones.
                        val shifted = codec.decode(c) - AddOp.add(key, n)
                        codes[n] = codec.encode(shifted + mask)
                        n++
                    }
                    missing = builder.append(String(codes, 0, n)).toString()
                }

                // The error text is a decoded prefix followed by every missing-field part, so
                // several unset fields are reported together.
                if (missing.isNotEmpty())
                    throw IllegalStateException(
                        StringUnscramble.decode("", KeyFold.fold(KeyState.key(), 28326).toShort()) + missing)

                // The sixth argument is always null here.
                TaggedRecord(timestamp, path, label, size, count, null)
            }

            2 -> {
                label = args[0] as String
                this
            }
            3 -> {
                count = args[0] as Int
                this
            }
            4 -> {
                size = args[0] as Long
                this
            }
            5 -> {
                timestamp = args[0] as Long
                this
            }
            6 -> {
                // A null path is rejected at once with NullPointerException instead of at build
                // time.
                path = (args[0] as String?)
                    ?: throw NullPointerException(StringUnshift.decode("",
                        (KeyState.key() xor 0x2f80).toShort(),
                        KeyFold.fold(KeyState.key(), 18140).toShort()))
                this
            }

            else -> null
        }
    }

    /**
     * Overrides the base dispatch so every call from outside reaches handle with the same code and
     * arguments.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
