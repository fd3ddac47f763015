package app.core

/** A suspending block handed to the coroutine starters and builders; called through [dispatch]. */
@KeepMarker4
interface SuspendBlock {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
