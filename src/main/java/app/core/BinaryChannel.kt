/*
 * Declares a readable byte channel that also takes dispatch calls and adds reads of a single byte,
 * short, int or long, plus reads into a whole array or into an offset and length.
 */
package app.core

import java.nio.channels.ReadableByteChannel

@KeepMarker4
public interface BinaryChannel : Dispatchable123, ReadableByteChannel {
    public override fun dispatch(id: Int, vararg args: Any?): Any?

    public fun readByte(): Byte

    public fun readShort(): Short

    public fun readInt(): Int

    public fun readLong(): Long

    public fun read(@KeepMarker4 array: ByteArray): Int

    public fun read(@KeepMarker4 array: ByteArray, offset: Int, length: Int): Int

    /**
     * Unlike the two array read overloads, readFully returns no count.
     */
    public fun readFully(@KeepMarker4 array: ByteArray)
}
