/*
 * Exposes an `ItemList4` as a read-only `List<String>` with random access. `get`, `size`,
 * `iterator` and `listIterator` each call the private `handle` with a fixed code, which is reduced
 * modulo a runtime value before the branch is chosen. Most branches forward to `naText` or build
 * an iterator over this list, one returns this instance, and the change branch always throws
 * `UnsupportedOperationException`. Codes with no branch return null.
 */
package app.core

import java.util.AbstractList
import java.util.RandomAccess

@Keep
class WrappedList(
    @JvmField
    val naText: ItemList4,
) : AbstractList<String>(), ItemList4, RandomAccess {
    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Any?
        // The dispatch code is reduced by a modulus that is derived at runtime
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Unlike the next branch, this one forwards the index through `naText.dispatch` rather
            // than its indexer.
            553 -> result = naText.dispatch(161707, os[0] as Int)
            1081 -> result = this
            1871 -> result = naText[os[0] as Int]
            2334 -> result = WrappedListIterator(this)
            2345 -> {
                val change = os[0] as ListChange
                // The change object is cast before the throw, so a non-`ListChange` argument fails
                // with `ClassCastException` instead.
                throw UnsupportedOperationException()
            }
            2476 -> result = WrappedListListIterator(this, os[0] as Int)
            // The result is cast to `List`, so a different return from `naText` fails here rather
            // than in the caller.
            2597 -> result = naText.dispatch(117707) as List<*>
            3318 -> result = naText.size
            else -> return null
        }
        return result
    }

    /**
     * If the code reached no branch, `handle` returns null and the `as String` cast throws; `size`
     * and both iterator methods share this behaviour.
     */
    override fun get(index: Int): String = handle(347201, index) as String

    @Keep
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<String> =
        handle(259413) as MutableIterator<String>

    @Keep
    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): MutableListIterator<String> =
        handle(40846, index) as MutableListIterator<String>

    override val size: Int
        get() = handle(202842) as Int

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                // For arrays, `==` is reference equality, so this is true only when both arguments
                // are the same instance or both are null; equal contents alone give false.
                2 -> (os[0] as IntArray?) == (os[1] as IntArray?)
                else -> null
            }
    }
}
