package app.core

/**
 * True when either of the two flags of a [PageIndex] is set.
 */
@KeepMarker4
class EitherPredicate private constructor() {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val left = args[0] as PageIndex
                    (left.dispatch(218725) as Boolean) || (left.dispatch(314651) as Boolean)
                }
                else -> null
            }
        }
    }
}
