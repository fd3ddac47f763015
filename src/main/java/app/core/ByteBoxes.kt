package app.core

/** Boxes a Byte as its callers hand it on (the value itself, as an object). */
object ByteBoxes {
    @JvmStatic
    fun box(value: Byte): Byte? = value

    @JvmStatic
    fun valueOf(value: Byte): Byte? = value
}
