/*
 * Compares two nullable strings through one code switch; both public names pass their arguments
 * unchanged to dispatch, so either name reaches the same comparison.
 */
package app.core

/** Two strings compared, optionally ignoring case (code 4), under each name its callers use. */
object BooleanOps2 {
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        // Any code whose remainder is not 4 answers null rather than a Boolean.
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            4 -> {
                val text = args[0] as String?
                val other = args[1] as String?
                val ignoreCase = args[2] as Boolean
                // A null text equals only a null other; a null other against a non-null text
                // answers false.
                if (text == null) return other == null
                return if (ignoreCase) text.equals(other, ignoreCase = true) else text == other
            }
            else -> return null
        }
    }

    @JvmStatic
    fun equalsIgnoreCase(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    @JvmStatic
    fun regionMatches(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
