package app.core

/**
 * Number parsing: [parse] reads an int in a radix (null when the text is none); code 3 reads a
 * byte the same way; code 1 reads the system property named by the text as a long, falling back
 * to the default it is given and holding it to the given bounds.
 */
object NumberParser {
    @JvmStatic
    fun parse(text: String, radix: Int): Int? = text.toIntOrNull(radix)

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val name = args[0] as String
                val default = args[1] as Long
                val min = args[2] as Long
                val max = args[3] as Long
                val value = System.getProperty(name)?.toLongOrNull() ?: default
                value.coerceIn(min, max)
            }
            3 -> (args[0] as String).toByteOrNull(args[1] as Int)
            else -> null
        }
    }
}
