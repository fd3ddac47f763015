package app.core

/** Map helpers called by code: 3 puts each pair of an array into a map, the key first. */
object TransitionGate {
    @JvmStatic
    fun copyInto(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val map = args[0] as MutableMap<Any?, Any?>
                for (pair in args[1] as Array<out Pair<*, *>>) {
                    map.put(pair.first, pair.second)
                }
            }
        }
        return null
    }
}
