package app.core

import java.io.Closeable

/** A closeable resource that hands out, through its dispatch, the task run while it is open. */
interface ResourceHandle : Closeable {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
