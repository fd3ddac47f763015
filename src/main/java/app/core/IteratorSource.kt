package app.core

// Exposes a single iterator as an ItemList6
internal class IteratorSource(val iterator: Iterator<*>) : ItemList6 {
    override fun iterator(): Iterator<*> = iterator // Return the iterator provided in the constructor

    companion object {
        @JvmStatic
        fun toRawBits(value: Float): Int = value.toRawBits()
    }
}
