/*
 * Adapts a HashSet into a one-argument predicate that reports whether an element is in the set,
 * and adds a companion binary search over an index range of a sorted list. Both paths first reduce
 * the selector by a runtime key. On the instance path, a reduced selector that matches no case
 * goes to LambdaBase, not to null.
 */
package app.core

import java.util.Comparator
import java.util.HashSet

@KeepMarker4
class SetMembershipPredicate(@JvmField val set: HashSet<*>) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    private fun dispatchContains(element: Any?): Boolean {
        val result = set.contains(element)
        return result
    }

    // Unknown selectors fall through to the base class.
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor SeedSource.nextInt())
        when (reduced) {
            1298 -> return dispatchContains(args[0])
            else -> return super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
                2 -> return binarySearch(args[0] as List<Any?>, args[1], args[2] as Comparator<Any?>, args[3] as Int, args[4] as Int)
                else -> return null
            }
        }

        private fun <T : Any?> binarySearch(list: List<T>, key: T, comparator: Comparator<T?>, fromIndex: Int, toIndex: Int): Int {
            PurchaseLoader.failWithMessage(264755, list.size, fromIndex, toIndex)
            var low = fromIndex
            var high = toIndex - 1

            while (low <= high) {
                // ushr keeps the midpoint non-negative even when low + high overflows Int.
                val mid = (low + high).ushr(1)
                val midVal = list.get(mid)
                val cmp = comparator.compare(midVal, key)
                when {
                    cmp < 0 -> low = mid + 1
                    // Negative results were handled above, so this branch means an exact match.
                    cmp <= 0 -> return mid
                    else -> high = mid - 1
                }
            }
            // A miss returns -(insertion point + 1): searching 5 in [1, 3, 7] ends with low = 2
            // and returns -3, so any negative result means the key is absent.
            return -(low + 1)
        }
    }
}
