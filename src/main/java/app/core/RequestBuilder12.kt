/*
 * Holds an optional StringOps reference and several nullable string keys. Its dispatch case
 * registers two group options under keyF on a NamedGroupSet, and its companion turns a Long into a
 * BigInteger.
 */
package app.core

import java.math.BigInteger

@KeepMarker4
class RequestBuilder12(
    @JvmField
    val outerClass: StringOps?,
    @JvmField
    val keyA: String?,
    @JvmField
    val keyB: String?,
    @JvmField
    val keyC: String?,
    @JvmField
    val keyD: String?,
    @JvmField
    val keyE: String?,
    @JvmField
    val keyF: String?,
    @JvmField
    val keyG: String?,
    @JvmField
    val keyH: String?,
    @JvmField
    val keyI: String?
) : CircularIterator<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val selector = key % (0x4f9f5f50 xor KeyState.code())
        when (selector) {
            1298 -> {
                val group = args[0] as NamedGroupSet
                // The option from GroupOptions.call(42210) is sent first with key 61393, then the
                // default option with key 364516; both use keyF, which may be null.
                group.dispatch(61393, keyF, arrayOf(GroupOptions.call(42210) as GroupOption?))
                group.dispatch(364516, keyF, arrayOf(GroupOptions.defaultOption))
                // The shared UnitValue instance is returned, and the results of both group calls
                // are discarded.
                return UnitValue.instance
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    companion object {
        @JvmStatic
        fun call(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.code())) {
                2 -> {
                    // The argument must be a Long; any other value fails the cast.
                    val status = BigInteger.valueOf(args[0] as Long)
                    return status
                }
                else -> return null
            }
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
