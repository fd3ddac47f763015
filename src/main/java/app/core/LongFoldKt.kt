/*
 * Holds a long-array fold reached through foldDispatch, which matches reduced call index 3 to fold
 * the array from a given initial value with a fold operation.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class LongFoldKt private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // Picks the merged operation by its call index.
        @JvmStatic
        fun foldDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> return (os[0] as LongArray).foldLongs(os[1], os[2] as FoldOperation)
            }
            return null
        }

        private fun LongArray.foldLongs(initial: Any?, operation: FoldOperation): Any? {
            var result: Any? = initial
            // An empty array returns the initial value unchanged.
            for (l in this) result = operation.invoke(result, l)
            return result
        }
    }
}
