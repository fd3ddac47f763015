/*
 * A job that ends either normally with Unit or exceptionally with the throwable wrapped in
 * ExceptionalCompletion, and that reports itself available when an ancestor reached through its
 * node chain is available.
 */
package app.core

open class RootCheckFlag(
    parent: Cancellable?
) : JobBase(true), Dispatchable14 {

    init {
        initParent(parent)
    }

    /**
     * Computed once, after the init block has run, because Kotlin runs initializers in declaration
     * order; later changes up the chain are not seen.
     */
    override val isAvailable: Boolean = computeAvailable()

    override val completesOnCancel: Boolean
        get() = true

    override fun complete(): Boolean = tryComplete(Unit)

    override fun completeExceptionally(exception: Throwable): Boolean =
        tryComplete(ExceptionalCompletion(exception))

    // Walks up the chain of parents and reports whether any of them is available.
    private fun computeAvailable(): Boolean {
        var parent = (node as? LabeledValue2)?.delegate as JobBase? ?: return false
        while (true) {
            if (parent.isAvailable) return true
            parent = (parent.node as? LabeledValue2)?.delegate as JobBase? ?: return false
        }
    }
}
