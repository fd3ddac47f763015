package app.core

/** compareValues (nulls first, then natural order) by code, under its callers' names. */
@KeepMarker4
object ComparisonSupport {
    @JvmStatic
    fun compareValues(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> compareValues(args[0] as Comparable<Any?>?, args[1] as Comparable<Any?>?)
            else -> null
        }
}
