/*
 * Presents an ArrayBackedCollection2 as a MutableSet by sending every override through one private
 * handle method. handle picks a branch by reducing a fixed operation code modulo a divisor built
 * from KeyState.key(). Branches reach the data only through delegate.dispatch calls.
 * Whole-collection checks and edits go to KeysContainAll, KeysRemoveAll and KeysRetainAll,
 * together with a map the delegate returns, and equality goes to SessionRefresher. Iteration uses
 * a PagedIterator built over the same delegate, so the view, its iterator and the delegate all
 * work on one store.
 */
package app.core

/**
 * Read-only set view over an [ArrayBackedCollection]; mutating calls other than
 * [remove] and [clear] are rejected.
 */
@Keep
class DelegatingSet(
    @JvmField val delegate: ArrayBackedCollection2<Any?, Any?>
) : MutableSet<Any?> {
    // Dispatches by operation code; the divisor is derived from the runtime key.
    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
        // This branch and the next both throw, so an operation code that lands on either one fails
        // before the delegate is touched.
        1360 -> throw UnsupportedOperationException()
        1362 -> throw UnsupportedOperationException()
        1540 -> {
            delegate.dispatch(42208)
            null
        }
        // Membership is read from a lookup index that the delegate returns. Any negative index,
        // such as -1, means the element is absent and gives false.
        1581 -> (delegate.dispatch(376031, args[0]) as Int) >= 0
        // The bulk check runs against the map that the delegate hands back, not element by element
        // in this class.
        1582 -> KeysContainAll.dispatch(360688, delegate.dispatch(161157) as Map<*, *>, args[0] as Collection<*>) as Boolean
        1749 -> SessionRefresher.setsEqual(295460, this, args[0]) as Boolean
        // Builds the set hash as the sum of the element hashes, visiting indices from size-1 down
        // to 0. A null element adds 0, and an empty delegate never enters the loop, so the hash
        // stays 0.
        2175 -> {
            var index = Plus.of(delegate.dispatch(3841) as Int, -1)
            var hash = 0
            while (index >= 0) {
                val element = delegate.dispatch(34535, index, 0)
                val elementHash = element?.hashCode() ?: 0
                // (a and b) + (a or b) equals a + b, with the usual Int wrap on overflow. For
                // example, 5 and 3 give 1 + 7 = 8.
                hash = (hash and elementHash) + (hash or elementHash)
                index = Offset.apply(index, -1)
            }
            hash
        }
        // The set is empty exactly when the delegate reports a count of zero.
        2292 -> (delegate.dispatch(65233) as Int) == 0
        // The iterator starts at position 0 of the delegate.
        2334 -> PagedIterator<Any?>(delegate, 0)
        // Removal first looks up the element's index and removes only on a non-negative result.
        // Removing an absent element therefore changes nothing and returns false.
        3116 -> {
            val index = delegate.dispatch(184181, args[0]) as Int
            if (index >= 0) {
                delegate.dispatch(303131, index)
                true
            } else {
                false
            }
        }
        3118 -> KeysRemoveAll.dispatch(299290, delegate.dispatch(191853) as Map<*, *>, args[0] as Collection<*>) as Boolean
        3155 -> KeysRetainAll.dispatch(164994, delegate.dispatch(379866) as Map<*, *>, args[0] as Collection<*>) as Boolean
        // The size comes straight from the delegate with no caching here.
        3318 -> delegate.dispatch(134299) as Int
        // Both array branches pass 0 as a trailing argument to the delegate. The second one also
        // hands over the caller's array.
        3447 -> delegate.dispatch(276275, 0) as Array<Any?>
        3448 -> delegate.dispatch(218721, args[0] as Array<Any?>, 0) as Array<Any?>
        else -> null
    }

    /**
     * Lets outside callers run any branch of handle by raw operation code.
     */
    fun invoke(op: Int, vararg args: Any?): Any? = handle(op, *args)

    override val size: Int
        get() = handle(379344) as Int

    @Keep
    override fun add(element: Any?): Boolean = handle(354364, element) as Boolean

    @Keep
    override fun addAll(elements: Collection<Any?>): Boolean = handle(227745, elements) as Boolean

    override fun clear() { handle(124324) }

    override fun contains(element: Any?): Boolean = handle(297030, element) as Boolean

    @Keep
    override fun containsAll(elements: Collection<Any?>): Boolean = handle(289357, elements) as Boolean

    override fun equals(other: Any?): Boolean = handle(28608, other) as Boolean

    override fun hashCode(): Int = handle(286113) as Int

    override fun isEmpty(): Boolean = handle(140424) as Boolean

    @Keep
    override fun iterator(): MutableIterator<Any?> = handle(182673) as MutableIterator<Any?>

    override fun remove(element: Any?): Boolean = handle(229499, element) as Boolean

    @Keep
    override fun removeAll(elements: Collection<Any?>): Boolean = handle(379144, elements) as Boolean

    @Keep
    override fun retainAll(elements: Collection<Any?>): Boolean = handle(260234, elements) as Boolean

    fun toArray(): Array<Any?> = handle(225993) as Array<Any?>

    @Keep
    fun <T : Any?> toArray(array: Array<T>): Array<T> = handle(145417, array) as Array<T>

    companion object {
        // Only a reduced code of 2 does any work: it builds a BuiltValue from an AbstractValue
        // with DEFAULT for all three options. Every other code returns null.
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            // 32 is the default-arguments mask of the builder call.
            2 -> ValueBuilder.dispatch(318472, args[0] as AbstractValue, PrimaryOption.DEFAULT, SecondaryOption.DEFAULT, TertiaryOption.DEFAULT, null, null, 32, null) as BuiltValue
            else -> null
        }
    }

}
