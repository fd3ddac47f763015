package app.core

import java.util.NoSuchElementException

@KeepMarker4
class MissingValueException(message: String?) : NoSuchElementException(message) {

    companion object {

        // Parses the looked-up value as a boolean, or returns the default when there is none.
        @JvmStatic
        fun lookupBoolean(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val body = args[0] as String
                    val default = args[1] as Boolean
                    val value = SystemInfo.getProperty(body)
                    return if (value != null) java.lang.Boolean.parseBoolean(value) else default
                }
                else -> null
            }
        }
    }
}
