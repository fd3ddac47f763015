/*
 * Filters an object array through a predicate that receives each element's position and the
 * element. The integer code is reduced modulo a value derived from KeyState.key(), and only a
 * remainder of 3 does the work. Any other remainder returns null.
 */
package app.core

@KeepMarker4
object ArrayFilter {
    // Keeps the elements for which the predicate, given index and element, returns true.
    @JvmStatic
    fun filterArray(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // Both arguments are cast unchecked, so an argument of the wrong type throws
                // ClassCastException.
                val items = args[0] as Array<Any?>
                val predicate = args[1] as BinaryOp<Any?, Any?, Any?>
                val collection = ArrayList<Any?>()
                var index = 0
                var position = 0
                val length = items.size
                while (index < length) {
                    val item = items[index]
                    val next = position + 1
                    // The predicate's result must be a Boolean. Position always equals index here.
                    if (predicate.invoke(position, item) as Boolean) {
                        collection.add(item)
                    }
                    index++
                    position = next
                }
                // The result is a new list in the original order, and it is empty for an empty
                // array.
                return collection as MutableList<Any?>
            }
            else -> return null
        }
    }
}
