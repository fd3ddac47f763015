package app.core

/**
 * An unsigned long held as its 64 bits (the boxed form of the unsigned-long value). Its callers
 * box with [box], [of] and [wrap], and make the value from its bits with [create] (the bits
 * themselves).
 */
class ULongBox(@JvmField val data: Long) {
    override fun toString(): String = java.lang.Long.toUnsignedString(data)

    override fun equals(other: Any?): Boolean = other is ULongBox && other.data == data

    override fun hashCode(): Int = (data xor (data ushr 32)).toInt()

    companion object {
        @JvmStatic
        fun box(data: Long): ULongBox = ULongBox(data)

        @JvmStatic
        fun of(data: Long): ULongBox = ULongBox(data)

        @JvmStatic
        fun wrap(data: Long): ULongBox = ULongBox(data)

        /** The unsigned value made from its bits (the bits themselves). */
        @JvmStatic
        fun create(data: Long): Long = data
    }
}
