/*
 * Exposes a slice of a byte array as a request body through one integer-selected dispatch method,
 * which returns the content type or the offset or writes the slice to a channel sink, and passes
 * any other selector to the base class.
 */
package app.core

/** A request body backed by a slice of a byte array. */
@Keep2
class ByteSegment(
    @JvmField val bytes: ByteArray,
    @JvmField val sink: ContentType,
    @JvmField val offset: Int,
    @JvmField val length: Int,
) : RequestBodyBase() {
    /**
     * The selector is reduced modulo a seed-derived divisor, and the remainder picks the branch;
     * the local sink in the write branch shadows the content-type field.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            2 -> return sink
            1 -> return offset.toLong()
            3 -> {
                val sink = args[0] as ByteChannelSink
                sink.dispatch(74685, bytes, length, offset) as ByteChannelSink?
                return null
            }
        }
        return super.dispatch(key, *args)
    }
}
