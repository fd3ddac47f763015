/*
 * Declares an exception that carries an optional message. Its companion copies the part of a
 * LongArray described by an IndexRange.
 */
package app.core

class SliceException(message: String?) : Exception(message) {

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val x = os[0] as LongArray
                    val range = os[1] as IndexRange
                    // The second range value is increased by 1 before the copy, so a range whose
                    // values are 2 and 4 passes 2 and 5.
                    when {
                        // An empty range returns a new empty array without calling the copy.
                        range.isEmpty() -> longArrayOf()
                        else -> ForwardingCollection.invoke(92090, x, range.dispatch(42212) as Int, (range.dispatch(310801) as Int) + 1) as LongArray?
                    }
                }
                else -> null
            }
        }
    }
}
