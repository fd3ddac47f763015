package app.core

/**
 * The job of a coroutine: the context element that can be cancelled, and that its children wait
 * on. It is found in a context under [KEY] (also read as [Key] and [NOOP]).
 */
interface Cancellable : ContextElement {
    companion object {
        @JvmField
        val KEY: Any = this

        @JvmField
        val Key: Any = KEY

        @JvmField
        val NOOP: Any = KEY
    }
}
