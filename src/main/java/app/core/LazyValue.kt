package app.core

/**
 * Definition of a lazy value.
 */
@KeepMarker4
interface LazyValue<T> {

    fun dispatch(id: Int, vararg args: Any?): Any?

    /**
     * True if value was initialized.
     */
    val isInitialized: Boolean

    /**
     * Returns the lazily initialized value.
     */
    @KeepMarker4
    val value: T
}
