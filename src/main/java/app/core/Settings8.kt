/*
 * Declares a single index-keyed dispatch that may throw FileNotFoundException, with a FileOps
 * instance as the shared default.
 */
package app.core

import java.io.FileNotFoundException

@KeepMarker4
interface Settings8 {
    @Throws(FileNotFoundException::class)
    fun dispatch(index: Int, vararg args: Any?): Any?

    companion object {
        @KeepMarker4
        @JvmField
        val DEFAULT: Settings8 = FileOps()
    }
}
