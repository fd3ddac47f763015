package app.core

/** An unsigned int held as its 32 bits (the boxed form of the unsigned-int value). */
class IntBox(@JvmField val data: Int) {
    override fun toString(): String = (data.toLong() and 0xffffffffL).toString()

    override fun equals(other: Any?): Boolean = other is IntBox && other.data == data

    override fun hashCode(): Int = data

    companion object {
        @JvmStatic
        fun box(data: Int): IntBox = IntBox(data)

        /** The unsigned value made from its bits (the bits themselves). */
        @JvmStatic
        fun of(data: Int): Int = data
    }
}
