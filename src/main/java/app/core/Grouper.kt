package app.core

/** Utility for grouping collections. */
@KeepMarker4
class Grouper private constructor() {
    companion object {
        /**
         * Groups the source's elements by key and folds each group, starting from the initial value.
         */
        @JvmStatic
        fun dispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeySource.value())) {
                3 -> {
                    val source = args[0] as Dispatchable59<*, *>
                    val initial = args[1]
                    @Suppress("UNCHECKED_CAST")
                    val accumulator = args[2] as BinaryOp<Any?, Any?, Any?>
                    val map: MutableMap<Any?, Any?> = LinkedHashMap()
                    val iterator = source.findMinimum(45727) as Iterator<*>
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val groupKey = source.findMinimum(245904, element)
                        var current = map[groupKey]
                        // Only an absent key starts from the initial value; a stored null is kept.
                        if (current == null && !map.containsKey(groupKey)) {
                            current = initial
                        }
                        map[groupKey] = accumulator.invoke(current, element)
                    }
                    return map
                }
                else -> return null
            }
        }
    }
}
