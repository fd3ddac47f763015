package app.core

import java.util.regex.Pattern

/** A compiled regular expression (the copied Regex) under the name its callers use: code 7 tells whether the whole text matches. */
class AliasMap(pattern: String) {
    private val nativePattern: Pattern = Pattern.compile(pattern)

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        7 -> nativePattern.matcher(args[0] as CharSequence).matches()
        else -> null
    }
}
