/*
 * Holds five integer level constants and a dispatcher that returns null for every key and has no
 * other effect in its own body. The five phase functions each call it with a fixed key and discard
 * the result.
 */
package app.core

@KeepMarker4
object StateFlags2 {
    /**
     * Levels compare by value, not by name order: MEDIUM is 4 and HIGH is 3.
     */
    const val NONE: Int = 0

    const val MINIMAL: Int = 1
    const val LOW: Int = 2
    const val HIGH: Int = 3
    const val MEDIUM: Int = 4

    @JvmStatic
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            1, 2, 3, 4, 5 -> {
                null
            }

            else -> {
                null
            }
        }
    }

    @KeepMarker4
    @PublishedApi
    @JvmStatic
    internal fun enterPhaseOne() {
        dispatch(80581)
    }

    @KeepMarker4
    @PublishedApi
    @JvmStatic
    internal fun exitPhaseOne() {
        dispatch(92093)
    }

    @KeepMarker4
    @PublishedApi
    @JvmStatic
    internal fun resetState() {
        dispatch(3)
    }

    @KeepMarker4
    @PublishedApi
    @JvmStatic
    internal fun flushState() {
        dispatch(164993)
    }

    @KeepMarker4
    @PublishedApi
    @JvmStatic
    internal fun commitState() {
        dispatch(30697)
    }
}
