package app.core

/**
 * Appends each of a result's values to the text being built, one a line, as
 * [AppException.joinMessages] does for a single value (code 17: the values, then the builder).
 */
object ArrayAppender {
    @JvmStatic
    fun appendNames(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            17 -> {
                val values = os[0] as Array<String?>?
                val builder = os[1] as StringBuilder
                if (values != null) {
                    for (value in values) {
                        AppException.joinMessages(260919, value, builder)
                    }
                }
            }
        }
        return null
    }
}
