package app.core

/** Boxes an int value for code that hands it on as an object. */
@KeepMarker4
object IntBoxing {
    @JvmStatic
    fun valueOf(value: Int): Int? = value

    @JvmStatic
    fun box(value: Int): Int? = value
}
