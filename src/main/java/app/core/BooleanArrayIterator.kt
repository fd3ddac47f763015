/*
 * Iterates a BooleanArray through one id-keyed method. The id is reduced modulo a runtime key, and
 * the remainder picks a branch: one reports whether elements remain, another returns the current
 * flag and advances index, and any other id goes to the superclass. Both hasNext and dispatch
 * route through this same method.
 */
package app.core

@KeepMarker4
class BooleanArrayIterator(
    @KeepMarker4 @JvmField val flags: BooleanArray
) : ReadOnlyIterator2() {

    @JvmField
    var index = 0

    private fun advance(id: Int, vararg args: Any?): Any? {
        return when (val key = id % (0x4f9f5f50.toInt() xor KeyState.key())) {
            2168 -> {
                index < flags.size
            }
            // On overrun the increment is undone, so index stays at the array size and the failure
            // surfaces as NoSuchElementException.
            3 -> try {
                val current = index
                index = current + 1
                flags[current]
            } catch (e: ArrayIndexOutOfBoundsException) {
                index--
                throw NoSuchElementException(e.message)
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun newIterator(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50.toInt() xor KeyState.key())) {
                2 -> {
                    val selector = args[0] as Dispatchable16<*, *>
                    KeyComparator<Any?>(selector)
                }
                else -> null
            }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? =
        advance(id, *args)

    override fun hasNext(): Boolean = advance(197855) as Boolean
}
