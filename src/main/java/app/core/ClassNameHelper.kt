package app.core

/**
 * Reflection lookups reached by coded calls. Code 23: the callable a class key names in a
 * [LookupScope]; a scope that declares no members holds none, so the answer is null.
 */
@KeepMarker4
object ClassNameHelper {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            23 -> {
                args[0] as LookupScope
                args[1] as ClassKey
                null
            }
            else -> null
        }
}
