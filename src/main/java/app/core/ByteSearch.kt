package app.core

/**
 * Byte-array search helper.
 */
object ByteSearch {

    /** Returns the last index of [b] in [buf], or -1 if it does not occur. */
    fun lastIndexOfByte(buf: ByteArray, b: Byte): Int {
        var i = buf.size - 1
        while (i >= 0) {
            if (b == buf[i]) break
            i--
        }
        return i
    }
}
