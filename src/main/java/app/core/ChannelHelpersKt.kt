/*
 * Offers three entry points that each call one integer-coded static dispatcher; that dispatcher
 * can wrap a BooleanArray in a BooleanArrayIterator, while its other recognised cases return null.
 */
package app.core

import kotlin.ExperimentalStdlibApi

@Keep2
object ChannelHelpersKt {
    @JvmStatic
    @Keep2
    fun init() {
        staticDispatch(180343)
    }

    @JvmStatic
    @Keep2
    fun reset() {
        staticDispatch(257081)
    }

    @JvmStatic
    fun staticDispatch(i: Int, vararg os: Any?): Any? {
      var iterator: BooleanArrayIterator? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
        1-> {
        val values = os[0] as BooleanArray
        iterator = BooleanArrayIterator(values)
        }
        // These cases leave iterator null.
        2,3,4-> {
        }
        else-> return null
        }
        return iterator
        }

    @JvmStatic
    @ExperimentalStdlibApi
    @Keep2
    fun initExperimental() {
        staticDispatch(260919)
    }
}
