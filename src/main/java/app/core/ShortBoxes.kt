package app.core

/** Boxes a Short as its callers hand it on (the value itself, as an object). */
object ShortBoxes {
    @JvmStatic
    fun box(value: Short): Short? = value

    @JvmStatic
    fun of(value: Short): Short? = value
}
