package app.core

/** Casts to the mutable collection types. */
object MutableCasts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asIterable(value: Any?): MutableIterable<Any?> = value as MutableIterable<Any?>
}
