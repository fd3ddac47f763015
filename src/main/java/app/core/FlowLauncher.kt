/*
 * Acts as a dispatcher over a wrapped repository function object. Its dispatch entry sends one
 * selector value to launchWith, which wraps the collector and this launcher in a SuspendCollector3
 * and hands it to CoroutineBridge. The companion's requireOrThrow forwards a dispatch call to a
 * non-null value and throws CastFailedException when the value is null.
 */
package app.core

@KeepMarker4
class FlowLauncher(val repository: ThreeArgFunction<*, *, *, *>): Dispatcher146<Any?> {
    companion object {
        @JvmStatic
        fun requireOrThrow(value: Dispatchable16<*, *>?, argument: Dispatchable92<*>?): Any? {
            if(value != null) {
                return (ValueBridge.applyValue(276266, value, 1) as Dispatchable16<*, *>)
                    .dispatch(185474, argument)
            } else {
                // The key comes from a fresh seed and is truncated to 16 bits before it is used in
                // the per-character transform of the exception message.
                val key = Blender.blend(RandomSeeds.nextSeed(), 18997).toShort().toInt()
                throw CastFailedException(
                    decodeString("") { decoded, index -> decoded - Accumulator.sum(key + key, index) }
                )
            }
        }
    }

    fun launchWith(collector: ValueCollector<*>?, continuation: Dispatchable124<*>?): Any? =
        CoroutineBridge.dispatchStatic(322311, SuspendCollector3(collector, null, this), continuation)

    /**
     * The incoming selector is reduced modulo a value mixed from SwitchKey.read(), so which i
     * reaches launchWith depends on that key; any other remainder returns null.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor SwitchKey.read())) {
        615 -> launchWith(os[0] as ValueCollector<*>?, os[1] as Dispatchable124<*>?)
        else -> null
    }
}

// Rebuilds a string code point by code point, using the given function to compute each new value.
private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
    // The buffer is sized by UTF-16 length, which is at least the number of code points, because
    // each code point takes one or two chars.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    // Only the first index slots were filled, so only they become the result.
    return String(codePoints, 0, index)
}
