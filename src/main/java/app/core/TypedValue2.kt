/*
 * An immutable holder of a content value, an offset and a flag. Its dispatch exposes only the
 * content, under case 1, and gives null for every other key. The companion's passThrough returns
 * the given byte array after a cast, with no copy.
 */
package app.core

internal open class TypedValue2(
    @KeepMarker4 @JvmField val content: AbstractValue,
    @JvmField val offset: Int,
    @JvmField val flagged: Boolean,
) {
    private fun getContent(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return content
        }
        return null
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return getContent(i, *os)
    }

    companion object {
        @JvmStatic
        fun passThrough(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> return os[0] as ByteArray
            }
            return null
        }
    }
}
