package app.core

/** Removes each element of a collection from a map's keys (code 4); true when the map changed. */
@KeepMarker4
object KeysRemoveAll {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val map = args[0] as MutableMap<*, *>
                val size = map.size
                for (element in args[1] as Collection<*>) {
                    map.remove(element)
                }
                size != map.size
            }
            else -> null
        }
}
