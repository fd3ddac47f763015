/*
 * Resolves binary-search requests for int, short, long and byte arrays by reducing an id modulo a
 * key-derived divisor and forwarding to a separate helper for each element type. Every branch
 * takes an array, a target, from and to indexes, a mask and a trailing marker. Mask bit 2 resets
 * from to 0, and bit 4 widens to to array.size before the call. The helper's result is cast to Int
 * and returned, and ids that hit no branch return null.
 */
package app.core

@Keep
open class ArraySearch {

    companion object {
        @JvmStatic
        fun search(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                20 -> {
                    // binarySearchIndex(IntArray, Int, fromIndex: Int = 0, toIndex: Int = array.size): Int
                    val array = args[0] as IntArray
                    val target = args[1] as Int
                    val fromArg = args[2] as Int
                    val toArg = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = if (BitAnd.of(mask, 2) != 0) 0 else fromArg
                    val to = if (AndMask.of(mask, 4) != 0) array.size else toArg
                    // The helper's return is cast to Int, so any non-Int value would throw at this
                    // cast.
                    return ListItemBinder.binarySearchIndex(303125, array, target, from, to) as Int
                }

                21 -> {
                    // binarySearchIndex(ShortArray, Short, fromIndex, toIndex): Int
                    val array = args[0] as ShortArray
                    val target = args[1] as Short
                    val fromArg = args[2] as Int
                    val toArg = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    // For example, mask 4 with fromArg 3 keeps from at 3 and sets to to
                    // array.size, so the search spans index 3 to the end. Mask 6 would span the
                    // whole array.
                    val from = if ((mask and 2) != 0) 0 else fromArg
                    val to = if ((mask and 4) != 0) array.size else toArg
                    return ShortBinarySearch.binarySearchShorts(38372, array, target, from, to) as Int
                }

                22 -> {
                    // binarySearchIndex(LongArray, Long, fromIndex, toIndex): Int
                    val array = args[0] as LongArray
                    val target = args[1] as Long
                    val fromArg = args[2] as Int
                    val toArg = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = if (BitAnd.of(mask, 2) != 0) 0 else fromArg
                    val to = if (AndMask.of(mask, 4) != 0) array.size else toArg
                    return SuspendContinuation5.binarySearch(207209, array, target, from, to) as Int
                }

                23 -> {
                    // binarySearchIndex(ByteArray, Byte, fromIndex: Int = 0, toIndex: Int = array.size): Int
                    val array = args[0] as ByteArray
                    val target = args[1] as Byte
                    val fromArg = args[2] as Int
                    val toArg = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = if (MaskAnd.of(mask, 2) != 0) 0 else fromArg
                    val to = if ((mask and 4) != 0) array.size else toArg
                    return ThrowableFactory.binarySearchIndex(203363, array, target, from, to) as Int
                }
            }
            return null
        }
    }
}
