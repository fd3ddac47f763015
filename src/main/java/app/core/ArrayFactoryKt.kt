/*
 * For case 3, allocates an IntArray of the requested size, passes it to IntArrayOps.dispatch and
 * returns the resulting IntArray; any other code returns null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserved
public class ArrayFactory private constructor() {
    public constructor(marker: DefaultConstructorMarker?) : this()

    public companion object {
        @JvmStatic
        public fun newIntArray(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                // A negative size throws NegativeArraySizeException before the array reaches
                // IntArrayOps.
                3 -> return IntArrayOps.dispatch(42271, IntArray(args[0] as Int)) as IntArray?
            }
            return null
        }
    }
}
