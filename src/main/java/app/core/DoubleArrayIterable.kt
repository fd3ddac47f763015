/*
 * Wraps a DoubleArray as an ItemSequence<Double>. Both dispatch and iterator() go through one
 * private selector, and for remainder 2334 that selector hands the array to
 * SessionRequest2.wrapDoubles. The companion adds a first-match search over a ByteArray.
 */
package app.core

@KeepMarker4
class DoubleArrayIterable(@JvmField val values: DoubleArray) : ItemSequence<Double> {

    private fun iteratorDispatch(flags: Int, vararg args: Any?): Any? {
        return when (flags % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> SessionRequest2.wrapDoubles(141971, values)
            else -> null
        }
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? {
        return iteratorDispatch(flags, *args)
    }

    @KeepMarker4
    override fun iterator(): Iterator<Double> {
        // iterator() passes its own fixed flag value and casts the result; any remainder other
        // than 2334 yields null, which the cast cannot accept.
        return (iteratorDispatch(190347) as Iterator<Double>)
    }

    companion object {
        @JvmStatic
        fun firstMatchingByte(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 2) {
                return null
            }
            val bytes = args[0] as ByteArray
            val predicate = args[1] as Dispatchable16<*, *>
            // Scans bytes in order and returns the first one the predicate accepts; an empty array
            // or no match returns null.
            for (element in bytes) {
                if (predicate.dispatch(85712, element) as Boolean) {
                    return element
                }
            }
            return null
        }
    }
}
