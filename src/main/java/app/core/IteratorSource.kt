package app.core

// Exposes a single iterator as an ItemSequence
internal class IteratorSource(val iterator: Iterator<*>) : ItemSequence<Any?> {
    override fun iterator(): Iterator<*> = iterator // Return the iterator provided in the constructor

    companion object {
        @JvmStatic
        fun toRawBits(value: Float): Int = value.toRawBits()
    }
}
