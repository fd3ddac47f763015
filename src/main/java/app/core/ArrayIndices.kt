package app.core

/** The last index of an array, under the codes its callers pass. */
@KeepMarker4
object ArrayIndices {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            30 -> (args[0] as ByteArray).size - 1
            31 -> (args[0] as IntArray).size - 1
            34 -> (args[0] as ShortArray).size - 1
            else -> null
        }
    }
}
