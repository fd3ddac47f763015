package app.core

/**
 * Text functions that callers reach by code (the last index, prefix and suffix tests, a char
 * contained, the part before a char, replacement); the `$default` forms take a mask whose bit
 * marks an argument left at its default (ignoreCase false, the whole text when the delimiter is
 * missing).
 */
object TextOps {
    @JvmStatic
    fun trimmed(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            78 -> (args[0] as CharSequence).length - 1
            31 -> {
                val mask = args[3] as Int
                val ignoreCase = if (mask and 2 != 0) false else args[2] as Boolean
                (args[0] as CharSequence).endsWith(args[1] as CharSequence, ignoreCase)
            }
            91 -> {
                val mask = args[3] as Int
                val ignoreCase = if (mask and 2 != 0) false else args[2] as Boolean
                (args[0] as String).startsWith(args[1] as String, ignoreCase)
            }
            72 -> {
                val mask = args[3] as Int
                val ignoreCase = if (mask and 2 != 0) false else args[2] as Boolean
                (args[0] as CharSequence).contains(args[1] as Char, ignoreCase)
            }
            97 -> {
                val text = args[0] as String
                val mask = args[3] as Int
                val missing = if (mask and 2 != 0) text else args[2] as String
                text.substringBefore(args[1] as Char, missing)
            }
            else -> null
        }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            78 -> (args[0] as CharSequence).length - 1
            88 -> {
                val mask = args[4] as Int
                val ignoreCase = if (mask and 4 != 0) false else args[3] as Boolean
                (args[0] as String).replace(args[1] as String, args[2] as String, ignoreCase)
            }
            else -> null
        }
}
