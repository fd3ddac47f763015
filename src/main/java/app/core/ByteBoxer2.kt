package app.core

/** An unsigned byte held as its 8 bits (the boxed form of the unsigned-byte value). */
class ByteBoxer2(@JvmField val data: Byte) {
    override fun toString(): String = (data.toInt() and 0xff).toString()

    override fun equals(other: Any?): Boolean = other is ByteBoxer2 && other.data == data

    override fun hashCode(): Int = data.toInt()

    companion object {
        @JvmStatic
        fun box(data: Byte): ByteBoxer2 = ByteBoxer2(data)

        /** The unsigned value made from its bits (the bits themselves). */
        @JvmStatic
        fun of(data: Byte): Byte = data
    }
}
