/*
 * Holds a mutable integer box (left, top, width, height) and runs the box operation chosen by
 * call's id, reduced modulo a value mixed from KeyState.key(). Cases either read the four fields
 * or rewrite them in place, so each result depends on earlier setter calls. The companion adds a
 * separate map-filling helper.
 */
package app.core

open class Bounds3 {
    @JvmField
    var left = 0
    @JvmField
    var top = 0
    @JvmField
    var width = 0
    @JvmField
    var height = 0

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val x = args[0] as Int
                val y = args[1] as Int
                // Low edges are inclusive and high edges exclusive: x must be at least left and
                // below IntPlus.plus(left, width), and y is tested the same way.
                result = left <= x &&
                        x < IntPlus.plus(left, width) &&
                        top <= y &&
                        y < IntPlus.plus(top, height)
            }
            2 -> result = IntAdd.add(left, width) / 2
            // Integer division truncates, so top 4 with height 7 gives 11 / 2 = 5.
            3 -> result = (top + height) / 2
            4 -> {
                val offsetX = args[0] as Int
                val offsetY = args[1] as Int
                // The near edges move outward by the offset, and the sizes are combined with twice
                // the offset, so a negative offset shrinks the box instead.
                left -= offsetX
                top -= offsetY
                width = IntSum.sum(width, offsetX * 2)
                height = IntAdd.add(height, offsetY * 2)
            }
            5 -> {
                // Argument order is left, top, width, height, and each must be a boxed Int or the
                // cast throws.
                left = args[0] as Int
                top = args[1] as Int
                width = args[2] as Int
                height = args[3] as Int
            }
            else -> return null
        }
        return result
    }

    open fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val map = args[0] as MutableMap<Any?, Any?>
                    val entries = args[1] as ItemSequence<*>
                    val iterator = entries.iterator()
                    // Entries are put in sequence order, so a key that appears twice keeps its
                    // later value.
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as KeyValue
                        map.put(entry.key, entry.value)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
