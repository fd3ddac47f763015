/*
 * Keeps floats in a fixed-capacity array next to the size counter inherited from RingBuffer. One
 * branch appends a float, another copies values into a fresh array sized by a nested dispatch, and
 * another reports an array's length. Unmatched keys go to the superclass.
 */
package app.core

@Preserve
class FloatArrayBuffer(capacity: Int) : RingBuffer<FloatArray>(capacity) {

    @JvmField
    val values: FloatArray = FloatArray(capacity)

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor CipherSeed.value())
        return when (key) {
            1 -> {
                val element: Float = os[0] as Float
                // Size is advanced before the write, so the current size must be below capacity or
                // values[index] throws after size has already changed.
                val index = size
                size = IntSum.of(index, 1)
                values[index] = element
                null
            }
            2 -> dispatch(264759, values, FloatArray(dispatch(295454) as Int)) as FloatArray?
            4 -> {
                val elements: FloatArray = os[0] as FloatArray
                elements.size
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor CipherSeed.value())) {
            // Reports whether the Char in os[0] is ignorable inside a Java identifier.
            8 -> Character.isIdentifierIgnorable(os[0] as Char)
            else -> null
        }
    }
}
