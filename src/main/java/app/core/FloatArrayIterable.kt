/*
 * Iterates a FloatArray as boxed Floats by asking IteratorFactory for an iterator over values. The
 * companion separately copies a map into a new Properties object.
 */
package app.core

import java.util.Properties

@Keep2
class FloatArrayIterable(@JvmField val values: FloatArray) : Iterable<Float>, Tag2 {
    private fun floatIterator(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> {
                return IteratorFactory.call(126623, values) as SkippingIterator
            }
        }
        return null
    }
    fun dispatch(i: Int, vararg os: Any?) = floatIterator(i, *os)

    /**
     * Routed through floatIterator with a fixed code; the cast expects that code to pick the
     * IteratorFactory branch.
     */
    @Keep2
    override fun iterator(): Iterator<Float> = floatIterator(155814) as Iterator<Float>

    companion object {
        @JvmStatic
        fun toProperties(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val map = os[0] as Map<Any, Any>
                    val properties = Properties()
                    // Properties is a Hashtable, so a null key or value in map makes putAll throw
                    // NullPointerException.
                    properties.putAll(map)
                    return properties
                }
            }
            return null
        }
    }
}
