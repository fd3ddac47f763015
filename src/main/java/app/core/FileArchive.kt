/*
 * Extends FileException with a file, an optional second file and an optional message. A static
 * dispatcher chooses a branch from the remainder of i divided by a key-derived value; one branch
 * returns a boxed index drawn from a range.
 */
package app.core

import java.io.File

@KeepMarker4
class FileArchive(@KeepMarker4 file: File, @KeepMarker4 file1: File? = null, @KeepMarker4 s: String? = null) : FileException(file, file1, s) {

    companion object {

        @JvmStatic
        fun selectFirst(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val range = os[0] as IntRange2
                    val random = os[1] as Random2
                    // An empty range returns null without calling RangeOps; any other range has
                    // its Int result boxed by IntBox.
                    return if (range.isEmpty()) null else IntBox.box(RangeOps.firstIndex(115112, random, range) as Int)
                }
                else -> {
                    null
                }
            }
        }
    }
}
