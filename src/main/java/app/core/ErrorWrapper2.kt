/*
 * Wraps a Throwable, exposing it as a JVM field and reusing its toString. The companion passes
 * each element of a LongArray to a callback, in order.
 */
package app.core

@KeepMarker4
class ErrorWrapper2 private constructor(@JvmField @KeepMarker4 val cause: Throwable) {

    constructor(e: Throwable, bi: ValueChecker) : this(e)

    override fun toString(): String = cause.toString()

    companion object {
        fun forEachValue(values: LongArray, action: Dispatchable16<Long, *>) {
            for (value in values) {
                action(value)
            }
        }
    }
}
