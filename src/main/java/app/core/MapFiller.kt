package app.core

@KeepMarker4
class MapFiller {
    companion object {
        // Puts every element of the iterable into the map, with the value the dispatcher returns for it.
        @JvmStatic
        fun fillMap(i: Int, vararg args: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                1 -> {
                    val iterable = args[0] as Iterable<*>
                    val map = args[1] as MutableMap<Any?, Any?>
                    val dispatchable = args[2] as Dispatchable16<*, *>
                    for (item in iterable) map.put(item, dispatchable.dispatch(58853, item))
                    return map
                }

                else -> return null
            }
        }
    }
}
