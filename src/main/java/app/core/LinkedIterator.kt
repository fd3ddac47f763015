/*
 * Iterates a PersistentStack by moving its head field forward. hasNext tests head.size. next
 * returns the head's value and replaces head with the next node. The remove branch throws
 * UnsupportedOperationException. Each public method reaches its branch through dispatchInternal
 * with a fixed code. The companion copies a boolean array into a new TreeSet.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

@KeepMarker4
open class LinkedIterator<E> @KeepMarker4 constructor(
    @field:KeepMarker @JvmField var head: PersistentStack<E>,
) : MutableIterator<E> {

    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0x4f9f5f50 xor KeyProvider.key())) {
            2168 -> result = head.size > 0
            // The value is read before head moves, so the caller gets the current node's value.
            // Only this field changes; the stack nodes themselves are left untouched.
            2608 -> {
                val current = head
                result = current.value
                head = current.next
            }
            3115 -> throw UnsupportedOperationException()
            else -> return null
        }
        return result
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    override fun hasNext(): Boolean = dispatchInternal(286106) as Boolean

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun next(): E = dispatchInternal(378634) as E

    override fun remove() {
        dispatchInternal(156595)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                2 -> {
                    // Copies the array into a new sorted set.
                    val values = args[0] as BooleanArray
                    // The target is a TreeSet, so duplicates collapse and order is natural: [true,
                    // false, true] becomes {false, true}.
                    ArrayCollections.dispatchStatic(310800, values, TreeSet<Boolean>()) as SortedSet<*>
                }
                else -> null
            }
        }
    }
}
