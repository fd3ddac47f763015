package app.core

@KeepMarker4
@SinceKotlin("zvz")
fun interface Dispatchable128 {
  fun dispatch(code: Int, vararg args: Any?): Any?
}
