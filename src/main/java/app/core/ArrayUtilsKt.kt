/*
 * Provides an empty-array helper that routes through a code-switched builder, which can return an
 * empty Any? array, a Float looked up through floatAt, or null.
 */
package app.core

@KeepMarker4
inline fun <reified T> emptyArray(): Array<T> {
    return buildArray(99763) as Array<T>
}

@KeepMarker4
fun buildArray(stateCode: Int, vararg args: Any?): Any? {
    // The code is reduced by the modulus first, and any reduced value other than 1 or 2 yields
    // null.
    return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
        2   -> floatAt(276269, args[0] as FloatArray, FloatSelector) as Float
        1   -> arrayOf<Any?>()
        else -> null
    }
}
