/*
 * Function object that loads items from the source's delegate and passes them to
 * WrappingProvider.wrapItems. It also has a helper that folds a long array from right to left.
 */
package app.core

import app.core.crl
import app.core.fjk

class ItemsProvider(val source: WrappingProvider) : () -> Collection<Item> {
    override fun invoke(): Collection<Item> {
        return WrappingProvider.wrapItems(source, loadItems(source.delegate))
    }

    companion object {
        // Folds the values from the last one towards the first, passing each index along.
        @JvmStatic
        fun reduceFromEnd(values: LongArray, operation: (Int, Long, Long) -> Long): Long {
            val lastIndex = values.lastIndex
            // An empty array has no starting value, so the fold throws
            // UnsupportedOperationException instead.
            if (lastIndex < 0) {
                val key = crl.Q()
                throw UnsupportedOperationException(fjk.G("", ((key or 0x46cb) and (key.inv() or 18123.inv())).toShort(), (crl.Q() xor 0x449a).toShort()))
            }
            var index = lastIndex - 1
            // The last element seeds the accumulator. With addition, [1, 2, 3] gives op(1, 2, 3) =
            // 5, then op(0, 1, 5) = 6.
            var accumulator = values[lastIndex]
            while (index >= 0) {
                accumulator = operation(index, values[index], accumulator)
                index--
            }
            return accumulator
        }
    }
}
