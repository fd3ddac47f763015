package app.core

/** Shorts handed on as they are (boxed where the caller takes an object). */
object ShortValues {
    @JvmStatic
    fun of(value: Short): Short = value

    @JvmStatic
    fun box(value: Short): Short? = value

    @JvmStatic
    fun wrap(value: Short): Short? = value

    @JvmStatic
    fun fromShort(value: Short): Short? = value
}
