/*
 * Reads this object's assertion status once, when it is initialized. init sends a code to
 * dispatchStatic, where every remainder, including 3, returns null.
 */
package app.core

import kotlin.jvm.JvmField

/**
 * Holds whether assertions are enabled for this class.
 */
@Preserved
@PublishedApi
internal object ProbeHolder {
    @Preserved
    @JvmField
    val assertionsEnabled: Boolean = ProbeHolder::class.java.desiredAssertionStatus()

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        3 -> null
        else -> null
    }

    @Preserved
    @PublishedApi
    @JvmStatic
    internal fun init() {
        dispatchStatic(368355)
    }
}
