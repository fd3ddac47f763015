/*
 * Holds a mutable size, 7 unless given, and answers dispatch ids with that size, fixed float
 * constants or false; one branch overwrites size with its first argument and returns null.
 */
package app.core

@KeepMarker4
class LayoutSizes(@JvmField var size: Int = 7) : Dispatcher96 {

    companion object Companion {}

    private fun getDefaultValue(functionId: Int, vararg params: Any?): Any? =
        when (functionId % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> { size = params[0] as Int; null }
            248 -> false
            450 -> 25.0f
            1328 -> 80.0f
            2146 -> 100.0f
            3006 -> 10.0f
            738 -> 110.0f
            3616 -> 120.0f
            3771 -> size
            3561 -> 100.0f
            else -> null
        }

    override fun dispatch(functionId: Int, vararg params: Any?): Any? = getDefaultValue(functionId, *params)
}
