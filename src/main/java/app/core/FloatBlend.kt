package app.core

/** The value a fraction of the way from a start to an end (case 2). */
@KeepMarker4
object FloatBlend {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val start = args[0] as Float
                val end = args[1] as Float
                val fraction = args[2] as Float
                start + fraction * (end - start)
            }
            else -> null
        }
    }
}
