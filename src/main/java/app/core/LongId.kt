/*
 * Pairs a mutable Long value with a BinaryHeap of Waiter entries. The companion turns an IntArray
 * into a Set and picks the implementation by size.
 */
package app.core

import java.util.LinkedHashSet

@Preserved
class LongId(@Preserved @JvmField var value: Long): BinaryHeap<Waiter>() {

    companion object {

        @JvmStatic
        fun toSet(magic: Int, vararg args: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            when (magic % key) {
                16 -> {
                    val size = args[0] as IntArray
                    // An empty array gets the shared EmptySetHolder instance and a single element
                    // gets SetFactory.setOf. Example: for [5, 5, 7], size 3 goes to IntArrayOps
                    // with a LinkedHashSet presized by mapUtilsKt.initialCapacity(3).
                    when (size.size) {
                        0 -> return EmptySetHolder.instance
                        1 -> return SetFactory.setOf(size[0])
                        else -> return IntArrayOps.staticDispatch(310799, size, LinkedHashSet<Int>(mapUtilsKt.initialCapacity(size.size))) as Set<*>
                    }
                }
            }
            return null
        }
    }

}
