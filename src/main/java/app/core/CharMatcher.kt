package app.core

@KeepMarker4
open class CharMatcher : PlainBase() {
    companion object{
        /**
         * Compares two chars; the flag is forced to false when bit 2 of the mask is set.
         */
        @JvmStatic
        fun compareChars(op: Int, vararg args: Any?): Any?{
            return when((op % (0x4F9F5F50 xor KeyState.key()))) {
                3 -> {
                    val first = args[0] as Char
                    val second = args[1] as Char
                    val flagValue = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    val flag = if (MaskOps.and(mask, 2) != 0) false else flagValue
                    RangeChecks.staticCall(207202, first, second, flag) as Boolean
                }
                else -> null
            }
        }
    }
}
