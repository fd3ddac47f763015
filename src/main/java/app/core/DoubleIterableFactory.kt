/*
 * Pairs an index with a marker character, and dispatch answers whether the marker is '$'. A static
 * factory returns CastHelper's empty iterable for a zero-length DoubleArray and a
 * DoubleArrayIterable otherwise.
 */
package app.core

class DoubleIterableFactory(
    index: Int, @JvmField val marker: Char
) : IndexedItem2(index) {

    private fun isDollar(flags: Int, vararg args: Any?): Any? {
        if (flags % (0x4f9f5f50 xor KeyState.key()) != 1) return null
        return marker == DOLLAR
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? {
        return isDollar(flags, *args)
    }

    companion object {

        @JvmStatic
        fun createDoubleIterable(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 3) return null
            val values = args[0] as DoubleArray
            return if (values.size == 0) CastHelper.emptyIterable() else DoubleArrayIterable(values)
        }

        const val DOLLAR = '$'
    }
}
