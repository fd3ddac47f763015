/*
 * Runs one of three text tests picked by a code: contains, endsWith or startsWith. Each takes the
 * text, the other string, an ignoreCase flag and a mask. Any other code yields null.
 */
package app.core

/**
 * Text tests with default arguments (the mask's bit 2 means ignoreCase was not passed):
 * contains (code 73), endsWith (75), startsWith (91).
 */
object TextMatch {
    @JvmStatic
    fun staticDispatch(i: Int, vararg args: Any?): Any? {
        // The code is reduced modulo the constant xor KeyState.key() before the cases are matched.
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            73 -> {
                val text = args[0] as CharSequence
                val other = args[1] as CharSequence
                // A mask with bit 2 set forces false without reading args[2], so a mask of 2 gives
                // false even when args[2] is true. A mask of 0 uses args[2].
                val ignoreCase = if (args[3] as Int and 2 != 0) false else args[2] as Boolean
                return text.contains(other, ignoreCase)
            }
            75 -> {
                val text = args[0] as String
                val suffix = args[1] as String
                val ignoreCase = if (args[3] as Int and 2 != 0) false else args[2] as Boolean
                return text.endsWith(suffix, ignoreCase)
            }
            91 -> {
                val text = args[0] as String
                val prefix = args[1] as String
                val ignoreCase = if (args[3] as Int and 2 != 0) false else args[2] as Boolean
                return text.startsWith(prefix, ignoreCase)
            }
            else -> return null
        }
    }

    /**
     * Forwards to staticDispatch with the same code and arguments.
     */
    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): Any? = staticDispatch(i, *args)
}
