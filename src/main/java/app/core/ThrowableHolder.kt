/*
 * Wraps a Throwable in a Serializable value whose equality, hash and text all derive from it.
 * equals, hashCode and toString send fixed messages to handle, which reduces them by a
 * seed-derived divisor to pick the branch.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class ThrowableHolder(@KeepMarker4 @JvmField val cause: Throwable) : Serializable {

    private fun handle(message: Int, vararg args: Any?): Any? {
        val result: Any?
        when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
            1749 -> {
                val other = args[0]
                // Two holders are equal when their causes are equal by the Throwable's own equals.
                result = other is ThrowableHolder && cause == other.cause
            }
            2175 -> result = cause.hashCode()
            3460 -> result = FormatDecoder.decode("", KeyMixer.mix(DispatchSeed.get(), 32495).toShort()) + cause + ""
            else -> return null
        }
        return result
    }

    fun dispatch(message: Int, vararg args: Any?): Any? = handle(message, *args)

    override fun equals(other: Any?): Boolean = handle(147555, other) as Boolean

    override fun hashCode(): Int = handle(224721) as Int

    @KeepMarker4
    override fun toString(): String = handle(118570) as String
}
