/*
 * Presents a Buffer2 as an InputStream. Each override sends a fixed id to handleRead, and the
 * remainder of that id modulo a KeyState-derived value picks the branch. One branch reports the
 * buffer size capped at Int.MAX_VALUE, one delegates bulk reads to the buffer, one reads a single
 * byte, one builds a text form, and one does nothing. The companion collectToMap fills a new map
 * through another dispatcher.
 */
package app.core

import java.io.InputStream

@KeepMarker4
class BufferInputStream @KeepMarker4 constructor(@JvmField val source: Buffer2) :
    InputStream() {

    private fun handleRead(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            1549 -> null

            // The buffer size is a Long, so it is capped at Int.MAX_VALUE before narrowing;
            // otherwise a buffer above 2^31 bytes would turn negative.
            1419 -> minOf(
                source.size,
                Int.MAX_VALUE.toLong()
            ).toInt()

            3460 -> StringBuilder().append(source).append(
                ProviderHolder9.decode(
                    "", (RandomSource3.nextInt() xor -2989).toShort(),
                    ShortMath2.xor(RandomSource3.nextInt(), -6981).toShort()
                )
            ).toString()

            3080 -> source.read(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            // An empty buffer yields -1, the InputStream end-of-stream value; otherwise the byte
            // is combined with 255 through LazyFactory.and.
            3076 -> if (source.size > 0L) LazyFactory.and(source.readByte(), 255) else -1
            else -> null
        }
    }

    companion object {
        fun collectToMap(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val capacity = args[0] as Int
                    val dispatcher = args[1] as Dispatchable16<*, *>
                    // The map is a LinkedHashMap, so entries keep the order in which the
                    // dispatcher adds them.
                    val destination = LinkedHashMap<Any?, Any?>(MapCapacity.initialCapacity(capacity))
                    // The map is filled entirely by the dispatcher's branch for id 162452; this
                    // method only sizes and returns it.
                    dispatcher.dispatch(162452, destination)
                    return destination
                }
                else -> return null
            }
        }
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = handleRead(methodId, *args)

    override fun available(): Int = handleRead(350586) as Int

    override fun close(): Unit {
        handleRead(231769)
    }

    override fun read(): Int = handleRead(260155) as Int

    override fun read(b: ByteArray, off: Int, len: Int): Int = handleRead(60635, b, off, len) as Int

    @KeepMarker4
    override fun toString(): String = handleRead(84037) as String

}
