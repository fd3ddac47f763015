/*
 * Declares one dispatch entry point taking an integer code and varargs, plus shared ReportSupport
 * and HostResolver instances.
 */
package app.core

import kotlin.jvm.JvmField

import org.jetbrains.annotations.NotNull

@KeepMarker4
interface Dispatchable75 {
    fun dispatch(code: Int, vararg args: Any?): Any?

    companion object {
        @JvmField
        val helper: ReportSupport = ReportSupport(null)

        @JvmField
        @KeepMarker4
        @NotNull("")
        val defaultInstance: Dispatchable75 = HostResolver()
    }
}
