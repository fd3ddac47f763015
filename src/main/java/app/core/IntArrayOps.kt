package app.core

/** The unsigned int array made from its ints (code 64): it holds the same array, which is handed back. */
@KeepMarker4
object IntArrayOps {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        64 -> args[0] as IntArray
        else -> null
    }
}
