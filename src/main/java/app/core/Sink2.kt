package app.core

import java.io.Closeable
import java.io.Flushable

/**
 * A destination of bytes: its callers write a [Buffer2]'s bytes to it through [dispatch],
 * then flush and close it.
 */
interface Sink2 : Closeable, Flushable {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
