/*
 * Holder class that cannot be built normally. Its companion hands an IntArray to ArrayOps3 for one
 * key-reduced code and returns null in every case.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class IntArrays3 private constructor() {

    /**
     * Takes a DefaultConstructorMarker, ignores it and delegates to the private no-argument
     * constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun sortInts(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    val arr = os[0] as IntArray?
                    ArrayOps3.dispatchStatic(318512, arr)
                    return null
                }
            }
            return null
        }
    }
}
