package app.core

/** Boxes a Long as its callers hand it on (the value itself, as an object). */
object LongBoxes {
    @JvmStatic
    fun box(value: Long): Long? = value

    @JvmStatic
    fun of(value: Long): Long? = value

    @JvmStatic
    fun valueOf(value: Long): Long? = value
}
