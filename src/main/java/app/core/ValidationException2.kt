package app.core

/**
 * The check its callers run on a text before using it (code 379865, case 2): an empty or null
 * text throws IllegalArgumentException with the message given; any other is handed back.
 */
object ValidationException2 {
    @JvmStatic
    fun requireNonEmpty(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val text = args[0] as String?
                if (text.isNullOrEmpty()) throw IllegalArgumentException(args[1].toString())
                text
            }
            else -> null
        }
}
