package app.core

/** Array bounds: the check that an end index lies within an array's size, and an array's last index. */
@KeepMarker4
object ArrayBounds {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val toIndex = args[0] as Int
                val size = args[1] as Int
                if (toIndex > size) throw IndexOutOfBoundsException()
                UnitValue.instance
            }
            34 -> (args[0] as ShortArray).size - 1
            else -> null
        }
    }
}
