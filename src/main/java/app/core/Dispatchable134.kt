package app.core

@KeepMarker4
@SinceKotlin("zvz")
interface Dispatchable134 {
    fun dispatch(
        key: Int,
        vararg args: Any?
    ): Any?
}
