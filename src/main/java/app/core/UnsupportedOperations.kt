/*
 * Singleton whose calls mostly refuse to run. Case 3 throws CacheBase2 with a message built at
 * runtime. Case 10 checks for an Int and returns null. The other listed cases re-enter dispatch
 * with call 322311 and throw NullPointerException if that call returns.
 */
package app.core

@Keep2
object UnsupportedOperations : BaseOperations() {

    private fun dispatchUnsupported(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            3 -> {
                // The exception message is decoded at runtime.
                val key = EventDispatcherKt.mix(SaltSource.current(), -18244).toShort().toInt()
                val offset = KeyMixer.mix(SaltSource.current(), -27213).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.of(codePoint)
                    // Each code value is lowered by key plus its index and by offset; length
                    // limits the String to the codes filled.
                    codes[length] = codec.write(codec.read(codePoint) - OffsetMath.add(key, length) - offset)
                    length += 1
                }
                throw CacheBase2(String(codes, 0, length))
            }
            10 -> { os[0] as Int; null }
            13, 9 -> {
                // The item is only cast as a type check before the shared failure path runs.
                os[0] as ItemValue
                dispatchUnsupported(322311)
                throw NullPointerException()
            }
            2987, 3397, 8 -> {
                dispatchUnsupported(322311)
                throw NullPointerException()
            }
            else -> super.dispatch(r, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchUnsupported(i, *os)
}
