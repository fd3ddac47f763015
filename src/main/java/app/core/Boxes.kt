package app.core

/** Boxes a primitive as its callers hand it on (the value itself, as an object). */
object Boxes {
    @JvmStatic
    fun box(value: Short): Short? = value

    @JvmStatic
    fun box(value: Long): Long? = value

    @JvmStatic
    fun boxShort(value: Short): Short? = value

    @JvmStatic
    fun ofShort(value: Short): Short? = value

    @JvmStatic
    fun wrap(value: Int): Int? = value

    @JvmStatic
    fun ofLong(value: Long): Long? = value
}
