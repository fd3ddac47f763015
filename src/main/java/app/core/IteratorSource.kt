package app.core

// Exposes a single iterator as an ItemSequence
internal class IteratorSource(val iterator: Iterator<*>) : ItemSequence<Any?> {
    override fun iterator(): Iterator<*> = iterator // Return the iterator provided in the constructor

    override fun dispatch(event: Int, vararg args: Any?): Any? {
        return when (event % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> iterator()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun toRawBits(value: Float): Int = value.toRawBits()
    }
}
