/*
 * Enforces a declared byte length on a forwarding sink: writes that would pass the limit are
 * rejected, and closing early is an error. All real work sits in dispatch, where the id is first
 * reduced modulo a mask derived from KeyState.key() and then picks a branch for closing, flushing,
 * writing or recording a failure. The three mutable fields carry state between these branches, and
 * every IOException is routed through the failure branch so the delegate hears about it.
 */
package app.core

import java.io.IOException
import java.net.ProtocolException
import java.util.Collections

@KeepMarker4
internal class FixedLengthSink 
/**
 * An expectedLength of -1 turns off both length checks; the delegate receives the outcome report
 * when the sink fails or closes.
 */
@KeepMarker4 constructor(val delegate: StreamAllocator, sink: Sink2, val expectedLength: Long) : ForwardingSink(
    sink
) {
    // Grows only after the downstream write returns normally, so a failed write is never counted.
    var bytesWritten = 0L
    var closed = false
    // Makes the delegate report happen once; later failures pass through unchanged.
    var failed = false

    companion object {
        /**
         * Returns SetProcessor's result for an empty set when the reduced id matches, and null for
         * any other id.
         */
        fun emptySetResult(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    return SetProcessor().dispatch(337659, Collections.emptySet<Any?>())
                }
            }
            return null
        }
    }

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    private fun <E : IOException?> propagate(e: E): E {
        // Sends the exception, or null, through dispatch, so every error path reaches the failure
        // branch.
        return dispatch(318476, e) as E
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            // Close runs at most once; a repeat call returns at once. With expectedLength 100 and
            // bytesWritten 60, this throws ProtocolException before the downstream sink is closed.
            1549 -> {
                if (this.closed) {
                    return null
                }
                this.closed = true
                val len = expectedLength
                if (len != -1L && bytesWritten != len) {
                    val seed = KeyState.key()
                    val key = ((seed or 0x6574) and (seed.inv() or 25972.inv())).toShort().toInt()
                    // builds the message from its encoded code points
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val table = CharMapper.of(cp)
                        val index = table.indexOf(cp)
                        val shift = AddOp.apply((key and key) + (key or key), key)
                        codePoints[n] = table.charAt(MixOp.apply((shift and n) + (shift or n), index))
                        n = PlusOp.apply(n, 1)
                    }
                    throw ProtocolException(String(codePoints, 0, n))
                }
                try {
                    super.close()
                    // Reports a null exception after a clean close, so the delegate is told of
                    // success too.
                    this.propagate<IOException?>(null)
                } catch (e: IOException) {
                    throw this.propagate(e)
                }
                return null
            }
            1817 -> {
                try {
                    super<ForwardingSink>.flush()
                } catch (e: IOException) {
                    throw this.propagate(e)
                }
                return null
            }
            // Write branch: the arguments are the source buffer and the byte count.
            3390 -> {
                val b = (objArr[0] as Buffer2)
                val u = (objArr[1] as Long)
                if (this.closed) {
                    throw IllegalStateException(ShortKeyDecoder.decode("", MaskOp.apply(SeedSource.value(), 27005).toShort()).toString())
                }
                if (expectedLength != -1L) {
                    val constxx = this.bytesWritten
                    val intPlusdd = constxx + u
                    val len = expectedLength
                    // Checks before forwarding anything. Expected 100, written 90, new count 20
                    // gives 110, so the write is rejected with a message naming both the limit and
                    // the attempted total.
                    if (intPlusdd > len) {
                        val message = StringBuilder()
                            .append(OffsetDecoder.decode("", SeedOp.apply(SeedSource.value(), 1972).toShort()))
                            .append(expectedLength)
                        val seed = SaltSource.value()
                        val key = (((-15472).inv() and seed) or (seed.inv() and 0x3c6f.inv())).toShort().toInt()
                        // builds the middle part of the message from its encoded code points
                        val codePoints = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.nextCodePoint()
                            val table = CharMapper.of(cp)
                            codePoints[n] = table.charAt(table.indexOf(cp) - MixOp.apply(key, n))
                            n = n + 1
                        }
                        throw ProtocolException(message.append(String(codePoints, 0, n)).append(bytesWritten + u).toString())
                    }
                }
                try {
                    super.dispatch(176055, b, u)
                    this.bytesWritten = this.bytesWritten + u
                } catch (e: IOException) {
                    throw this.propagate(e)
                }
                return null
            }
            // On the first call this marks the sink failed and passes bytesWritten and the
            // exception to the delegate, returning whatever the delegate gives back.
            5 -> {
                val iOException = (objArr[0] as IOException?)
                if (this.failed) {
                    return iOException
                }
                this.failed = true
                return delegate.dispatch(118948, bytesWritten, false, true, iOException) as IOException?
            }
        }
        // Ids that no branch matches go to the parent sink.
        return super.dispatch(id, *objArr)
    }


    // flush and close both go through dispatch rather than calling the parent directly.
    override fun flush() {
        dispatch(247385)
    }

    override fun close() {
        dispatch(105148)
    }
}
