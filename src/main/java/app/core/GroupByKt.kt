/*
 * Routes an integer code to one of two operations on a packed argument array: grouping the
 * elements of an ItemSequence into per-key lists inside a caller-supplied map, or copying an
 * IntArray and handing the copy to IntArrayOps.
 */
package app.core

/**
 * 3：按 keySelector 把 source 的元素分组，valueTransform 的结果放入 destination 并返回 destination；
 * 4：复制数组后交给 ArrayBridge 处理，返回其结果。
 */
@Keep2
fun groupBy(i: Int, vararg objects: Any?): Any? {
    // The case is the remainder of i divided by a value derived from KeyState.key(). Any remainder
    // other than 3 or 4 returns null.
    return when (i % (0x4f9f5f50 xor KeyState.key())) {
    3 -> run {
        val source = objects[0] as ItemSequence<*>
        val destination = objects[1] as MutableMap<Any?, Any?>
        val keySelector = objects[2] as Dispatchable16<*, *>
        val valueTransform = objects[3] as Dispatchable16<*, *>

        for (element in source) {
            val key = keySelector.dispatch(85712, element)
            // getOrPut creates a list only for the first element with a given key, so later
            // elements with the same key are appended in source order. An empty source returns
            // destination unchanged.
            val list = destination.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>
            list.add(valueTransform.dispatch(185474, element))
        }

        destination
    }
    4 -> run {
        val arr = objects[0] as IntArray
        // The copy keeps the caller's array untouched by IntArrayOps.
        val copy = arr.copyOf()
        IntArrayOps.dispatch(42271, copy) as IntArray
    }
    else -> null
}
}
