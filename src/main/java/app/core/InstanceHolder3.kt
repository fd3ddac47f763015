/*
 * Holds the StreamFactory2 and LongParser objects and hands them out by key. primary() and
 * secondary() each call instanceFor with a fixed key and cast the result; a key that reduces to
 * neither branch yields null.
 */
package app.core

@KeepMarker4
object InstanceHolder3 {
    @KeepMarker4
    @JvmField
    val primaryInstance: StreamFactory2 = StreamFactory2

    @KeepMarker4
    @JvmField
    val secondaryInstance: LongParser = LongParser

    @KeepMarker4
    @JvmStatic
    fun primary(): StreamFactory2 {
        return instanceFor(23024) as StreamFactory2
    }

    @KeepMarker4
    @JvmStatic
    fun secondary(): LongParser {
        return instanceFor(176505) as LongParser
    }

    @JvmStatic
    fun instanceFor(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> primaryInstance
            3 -> secondaryInstance
            else -> null
        }
    }
}
