/*
 * Wraps a BufferedReader in a LineSource and passes it to LineSources.wrap.
 */
package app.core

import java.io.BufferedReader

@KeepMarker4
object ReaderUtils {

    fun wrapReader(reader: BufferedReader) =
        LineSources.wrap(LineSource(reader))
}
