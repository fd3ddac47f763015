/*
 * Adapts an InputStream as a jei source, where Ezs routes operation codes to timeout, close, read
 * and toString. read fills one nei segment taken from the sink and advances both the segment's and
 * the sink's counters.
 */
package app.core

import java.io.IOException
import java.io.InputStream

import app.core.Cei
import app.core.Kyi
import app.core.Uyi
import app.core.jei
import app.core.nei
import app.core.ys

@ys
class InputStreamSource : jei {
    @JvmField
    val source: InputStream

    @JvmField
    val timeout: Cei

    constructor(@ys source: InputStream, @ys timeout: Cei) {
        this.source = source
        this.timeout = timeout
    }

    // Operation codes are reduced modulo 3837 before selection.
    override fun Ezs(i: Int, vararg os: Any?): Any? = when (i % 3837) {
        869 -> timeout
        1549 -> {
            close()
            null
        }
        1767 -> read(os[0] as Uyi, os[1] as Long)
        3460 -> toString()
        else -> null
    }

    private fun read(sink: Uyi, byteCount: Long): Long {
        // A negative byteCount throws with the count as the message. Zero returns 0 without
        // touching the stream or the sink.
        require(byteCount >= 0L) { "" + byteCount }
        if (byteCount == 0L) return 0L
        try {
            timeout.Ezs(260924)
            val tail = sink.Ezs(172691, 1) as nei
            // The read is capped by the room left in the 8192-byte segment. For example, byteCount
            // 10000 with l 5000 reads at most 3192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - tail.l).toLong()).toInt()
            val bytesRead = source.read(tail.F, tail.l, maxToCopy)
            // At end of stream, -1 is returned and no counter changes.
            if (bytesRead == -1) return -1
            tail.l += bytesRead
            sink.k += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // An AssertionError becomes an IOException only when the Kyi check returns true;
            // otherwise it is rethrown unchanged.
            if (Kyi.xaq(180352, e) as Boolean) throw IOException(e)
            throw e
        }
    }

    override fun close() = source.close()

    @ys
    override fun toString() = "" + source + ""

    companion object {
        fun mapToList(
            shortArray: ShortArray,
            compressedXStringFactory: CompressedXStringFactory
        ): List<Any?> {
            // Gives one factory result per short, in array order.
            return shortArray.map {
                compressedXStringFactory.create(177800, it)
            }
        }
    }
}
