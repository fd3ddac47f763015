/*
 * Wraps a pair source, reading its label once at construction and returning one of three strings
 * by dispatch code. Its companion reads a dimension pixel offset after checking that the index
 * holds a value.
 */
package app.core

import android.content.res.TypedArray

@Keep2
class ThemedLabel(val source:NamedPair4):LambdaBase<Any?>(null) {

    /**
     * Code 1 returns this stored value, while codes 2 and 3 query the source again on every call.
     */
    val label:String = source.invoke(199525) as String

    /**
     * The code is reduced modulo a seed-dependent value, and any remainder other than 1, 2 or 3
     * yields null.
     */
    override fun dispatch(i:Int,vararg os:Any?):Any? = when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        1 -> label
        2 -> source.invoke(295451) as String
        3 -> source.invoke(161157) as String
        else -> null
    }

    companion object {
        @JvmStatic
        fun getDimensionOffset(array:TypedArray,index:Int):Int {
            NotificationDimens2.checkHasValue(11513,array,index)
            return array.getDimensionPixelOffset(index,0)
        }
    }
}
