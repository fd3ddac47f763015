package app.core

/** An unsigned short held as its 16 bits (the boxed form of the unsigned-short value). */
class ShortBoxer(@JvmField val data: Short) {
    override fun toString(): String = toText(data)

    override fun equals(other: Any?): Boolean = other is ShortBoxer && other.data == data

    override fun hashCode(): Int = data.toInt()

    companion object {
        @JvmStatic
        fun box(data: Short): ShortBoxer = ShortBoxer(data)

        /** The unsigned value made from its bits (the bits themselves). */
        @JvmStatic
        fun of(data: Short): Short = data

        /** The unsigned value of the bits, in decimal. */
        @JvmStatic
        fun toText(data: Short): String = (data.toInt() and 0xffff).toString()
    }
}
