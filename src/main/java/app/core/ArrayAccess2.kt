package app.core

/** The element of a short array at an index (code 2), called as call or unsignedOf. */
@KeepMarker4
object ArrayAccess2 {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = ShortArrayAccess.dispatchStatic(code, *args)

    @JvmStatic
    fun unsignedOf(code: Int, vararg args: Any?): Any? = call(code, *args)
}
