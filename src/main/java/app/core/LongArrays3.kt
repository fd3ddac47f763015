/*
 * Returns the first element of a LongArray through a code-checked static call; an empty array
 * throws.
 */
package app.core

@Keep2
class LongArrays3 private constructor() {
    companion object {
        @JvmStatic
        fun firstLong(i: Int, vararg args: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 2) {
                return null
            }
            return (args[0] as LongArray)[0]
        }
    }
}
