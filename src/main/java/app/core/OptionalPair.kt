/*
 * Holds an optional view style and text style that dispatch can replace by selector; the companion
 * has a two-flag test.
 */
package app.core

@Keep
open class OptionalPair @Keep constructor(
    @Keep @JvmField var first: ViewStyle? = null,
    @Keep @JvmField var second: TextStyle? = null
) : Hook {
    companion object {
        // True only when both flags are set.
        @JvmStatic
        fun xor(a: Boolean, b: Boolean): Boolean {
            // For true and true this is 1 + 1 - 1 = 1; with only one flag set it is 1 + 0 - 1 = 0.
            return (if (a) 1 else 0) + (if (b) 1 else 0) - (if (a || b) 1 else 0) == 1
        }
    }

    private fun dispatchSet(op: Int, vararg args: Any?): Any? {
        // Selector 1 sets first and 2 sets second; other selectors change nothing, and the result
        // is always null.
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            1 -> first = args[0] as ViewStyle?
            2 -> second = args[0] as TextStyle?
        }
        return null
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchSet(op, *args)
    }
}
