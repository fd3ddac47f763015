package app.core

/** What SessionConfig hands out as its default (2642): DoubleMapper, whose codes yield nothing. */
@KeepMarker4
interface Invocable24 {
    fun dispatch(n: Int, vararg ctx: Any?): Any?
}
