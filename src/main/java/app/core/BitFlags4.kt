package app.core

/** Boxing of primitives under the names callers use: each hands its value back as an object. */
object BitFlags4 {
    @JvmStatic
    fun of(value: Int): Int = value

    @JvmStatic
    fun box(value: Int): Int? = value

    @JvmStatic
    fun wrap(value: Int): Int? = value

    @JvmStatic
    fun fromIndex(value: Int): Int? = value

    @JvmStatic
    fun fromShort(value: Short): Short? = value

    @JvmStatic
    fun fromByte(value: Byte): Byte? = value

    @JvmStatic
    fun map(value: Int): Int = value

    @JvmStatic
    fun unsigned(value: Int): Int = value
}
