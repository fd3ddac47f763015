package app.core

@KeepMarker4
open class Codec {
    companion object {
        // Codes are reduced by the runtime key before they are matched.
        @JvmStatic
        fun dispatchStatic(msg: Int, vararg args: Any?): Any? {
            when (msg % (0x4f9f5f50 xor DispatchKey.value())) {
                1 -> {
                    val chars = args[0] as CharArray
                    return if (chars.isEmpty()) Constants.EMPTY_LIST else CharArrayWrapper(chars)
                }
            }
            return null
        }
    }
}
