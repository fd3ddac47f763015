package app.core

/**
 * Text search reached by code, under the names its callers use: 3 the index of a text from a start,
 * 34 the first index of a text between a start and an end, 79 and 80 the index of a character or a
 * text, with the start (mask 2) and the case flag (mask 4) defaulted where the mask says so.
 */
@KeepMarker4
object TextSearch {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> (args[0] as CharSequence).indexOf(args[1] as String, args[2] as Int, args[3] as Boolean)
            34 -> {
                val text = args[0] as CharSequence
                val other = args[1] as CharSequence
                val ignoreCase = args[4] as Boolean
                val end = Math.min(args[3] as Int, text.length)
                var index = Math.max(args[2] as Int, 0)
                var found = -1
                while (index <= end) {
                    if (text.regionMatches(index, other, 0, other.length, ignoreCase)) {
                        found = index
                        break
                    }
                    index++
                }
                found
            }
            79 -> {
                val mask = args[4] as Int
                (args[0] as CharSequence).indexOf(args[1] as Char, if (mask and 2 != 0) 0 else args[2] as Int,
                    if (mask and 4 != 0) false else args[3] as Boolean)
            }
            80 -> {
                val mask = args[4] as Int
                (args[0] as CharSequence).indexOf(args[1] as String, if (mask and 2 != 0) 0 else args[2] as Int,
                    if (mask and 4 != 0) false else args[3] as Boolean)
            }
            else -> null
        }
    }

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun indexOf(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}
