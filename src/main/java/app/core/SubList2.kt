/*
 * Presents a read-only window onto a backing UnmodifiableList from offset up to toIndex. Reads map
 * each index onto the backing list instead of copying elements, and size and element access go
 * through a seed-dependent op switch.
 */
package app.core

import java.util.RandomAccess

import org.jetbrains.annotations.NotNull

@KeepMarker4
class SubList2<E>(@KeepMarker4 @NotNull @JvmField val backing: UnmodifiableList<E>, @JvmField val offset: Int, toIndex: Int
) : UnmodifiableList<E>(), RandomAccess {

    @JvmField
    var remaining: Int

    /**
     * The range check against the backing size runs before remaining is set; remaining is toIndex
     * minus offset, so offset 2 and toIndex 5 give 3.
     */
    init {
        val size = backing.size
        UnmodifiableList.rangeChecks.dispatch(84418, offset, toIndex, size)
        remaining = toIndex - this.offset
    }

    private fun dispatchInternal(op: Int, vararg args: Any?): Any? {
        val code = op % (0x4f9f5f50 xor RouteSeed.get())
        return when (code) {
            1 -> remaining
            1871 -> {
                val index = args[0] as Int
                // The index is checked against remaining and then shifted, so index 0 with offset
                // 2 reads backing[2].
                UnmodifiableList.rangeChecks.dispatch(303125, index, remaining)
                backing[offset + index]
            }
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchInternal(op, *args)

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = dispatchInternal(24893, index) as E
}
