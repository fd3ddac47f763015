/*
 * Declares a closeable handler invoked with an integer code and arguments.
 */
package app.core

import java.io.Closeable

@KeepMarker4
interface Dispatchable123: Closeable {
    fun dispatch(code: Int, vararg args: Any?): Any?
    override fun close(): Unit
}
