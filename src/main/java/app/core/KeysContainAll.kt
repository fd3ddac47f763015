package app.core

/** Whether a map holds every element of a collection as a key (code 10), for the key sets of maps. */
@KeepMarker4
object KeysContainAll {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            10 -> (args[1] as Collection<*>).all { (args[0] as Map<*, *>).containsKey(it) }
            else -> null
        }
}
