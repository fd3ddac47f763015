/*
 * Wraps a non-null BaseHolder2 whose context acts as a ByteGrid. Cropping and rotating ask the
 * context for a new grid and return a new wrapper around the result, leaving this one unchanged.
 * The bit matrix is fetched from the source on first request and then cached, and the text form
 * falls back to an empty string when building the matrix throws NoStackException.
 */
package app.core

class HandleWrapper(source: BaseHolder2?) {
    /**
     * Starts as null and is filled by code 2. Because the cache is tested against null, a null
     * answer from the source is fetched again on the next call.
     */
    var matrix: BitMatrix? = null
    val source: BaseHolder2

    init {
        if (source == null) {
            // A null source is rejected at construction, so every later call can use source
            // without a null check.
            throw IllegalArgumentException(StringDecoder.decode("", (MaskSource.value() xor 22008).toShort()))
        }
        this.source = source
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySource.value())) {
            1 -> {
                val left = os[0] as Int
                val top = os[1] as Int
                val width = os[2] as Int
                val height = os[3] as Int
                val cropped = source.context.dispatch(57556, left, top, width, height) as ByteGrid
                // Code 1 does not change this wrapper. It returns a fresh one built from the
                // cropped grid, and that new wrapper has its own empty matrix cache.
                HandleWrapper(source.dispatch(268591, cropped) as BaseHolder2)
            }
            2 -> {
                if (matrix == null) matrix = source.dispatch(268592) as BitMatrix?
                matrix
            }
            // Width and height assume the context is a ByteGrid and throw a ClassCastException
            // when it is not.
            3 -> (source.context as ByteGrid).width
            4 -> (source.context as ByteGrid).height
            5 -> source.context.dispatch(203366) as Boolean
            6 -> {
                val rotated = source.context.dispatch(141977) as ByteGrid
                HandleWrapper(source.dispatch(92089, rotated) as BaseHolder2)
            }
            3460 -> {
                var text: Any = ""
                try {
                    // NoStackException is the only exception caught here, so any other failure
                    // still propagates.
                    text = (dispatch(92090) as BitMatrix).toString()
                } catch (e: NoStackException) {
                    // falls back to the empty string
                }
                text
            }
            else -> null
        }
    }

    override fun toString(): String {
        // The cast to String fails with a ClassCastException if the reduced code lands on a branch
        // that returns something other than a String.
        return dispatch(256702) as String
    }

    companion object {

        @JvmStatic
        fun minimumValue(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySource.value())) {
                8 -> {
                    val array = os[0] as DoubleArray
                    if (array.isEmpty())
                        return null
                    var minimum = array[0]
                    if (java.lang.Double.isNaN(minimum))
                        return minimum

                    val last = ArrayIndices.lastIndex(array)
                    // The loop starts at 1 because element 0 already seeded minimum. A one-element
                    // array skips the loop entirely.
                    for (index in 1..last) {
                        val v = array[index]
                        if (java.lang.Double.isNaN(v))
                            return v

                        if (minimum > v)
                            minimum = v
                    }

                    return minimum
                }
                else -> return null
            }
        }
    }
}
