/*
 * Wraps a Call3 source behind the Cancelable interface and sends both outside dispatch calls and
 * cancel() through one private handler, which picks a branch from an integer code. A static
 * dispatcher reverses an array in place.
 */
package app.core

@KeepMarker4
class CancelableRef<T> @KeepMarker4 constructor(
    @param:KeepMarker4 @field:KeepMarker4 @JvmField val source: Call3<T>
) : Cancelable {

    // Выполняет операцию по её числовому коду
    private fun handle(i: Int, os: Array<out Any?>): Any? {
        // The code is reduced modulo a divisor built by xoring a constant with
        // DispatchKey.current(), and only the remainder picks a branch; other remainders give
        // null.
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> source
            // The cast throws if the source returns null or a non-Boolean.
            1066 -> source.dispatch(274937) as Boolean
            1511 -> {
                source.cancel()
                null
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, os)

    override fun cancel() {
        // The fixed code goes through the same reduction as dispatch, so the branch it reaches
        // depends on DispatchKey.current().
        handle(32207, emptyArray())
    }

    companion object {
        // Выполняет статическую операцию по её числовому коду
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> reverseArray(os[0] as Array<Any?>)
            }
            return null
        }

        private fun <T> reverseArray(array: Array<T>) {
            // For five items the loop runs twice, swapping 0 with 4 and 1 with 3, and the middle
            // item stays put.
            for (i in 0 until array.size / 2) {
                val temp = array[i]
                array[i] = array[array.size - 1 - i]
                array[array.size - 1 - i] = temp
            }
        }
    }
}
