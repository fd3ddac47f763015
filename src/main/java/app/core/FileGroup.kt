/*
 * Pairs a file with a list of files, can join a slice of that list into one path, and exposes its
 * members through numeric dispatch codes.
 */
package app.core

import java.io.File

data class FileGroup(
    @JvmField val file: File,
    @JvmField val files: List<File>,
) {

    val path: String
        get() = file.path

    val size: Int
        get() = files.size

    /**
     * toIndex is exclusive: for files a, b, c, get(0, 2) yields a File whose path is a and b
     * joined by the platform separator.
     */
    operator fun get(from: Int, toIndex: Int): File =
        if (from < 0 || from > toIndex || toIndex > files.size) throw IllegalArgumentException()
        else File(files.subList(from, toIndex).joinToString(File.separator))

    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor CipherSeed.value())) {
        1 -> file
        2 -> files
        3 -> path
        4 -> size
        5 -> get(os[0] as Int, os[1] as Int)
        1749 -> equals(os[0])
        2175 -> hashCode()
        3460 -> toString()
        else -> null
    }

    companion object {
        fun sameSlot(
            f1: IndexRange,
            f2: IndexRange,
        ): Boolean {
            // For example, source values 8 and 2 give 74, which drops to 73 and then to 72; the
            // combined position taken modulo 79 must equal that slot.
            var slot = f1.source.value * 9 + f2.source.value
            if (slot > 72) slot -= 1
            if (slot > 8) slot -= 1
            return (f1.position + (f2.position * 16)) % 79 == slot
        }
    }
}
