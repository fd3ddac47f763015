package app.core

/** Keeps only the keys of a map that a collection holds (code 3); true when the map changed. */
@KeepMarker4
object KeysRetainAll {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val map = args[0] as MutableMap<*, *>
                val size = map.size
                map.keys.retainAll(args[1] as Collection<*>)
                size != map.size
            }
            else -> null
        }
}
