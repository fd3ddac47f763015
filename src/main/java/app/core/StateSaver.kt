/*
 * Accumulates collected values into source.value. While the stored value is the primary-key
 * sentinel, the incoming value simply replaces it; after that, each value is merged with the
 * stored one through store's dispatch. If the merge returns the suspension marker, that marker is
 * returned and the stored value is left as it was; otherwise the merged result is stored and a
 * unit value returned. The companion inserts a long into an array, growing it when full.
 */
package app.core

import app.core.KeyState.key

@Keep2
class StateSaver(@JvmField val source: Box<*>, @JvmField val store: ThreeArgFunction<*, *, *, *>) : ValueCollector<Any?> {
    companion object {
        @JvmStatic
        fun insertLong(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                2 -> {
                    var array = args[0] as LongArray
                    val size = args[1] as Int
                    val index = args[2] as Int
                    val itemToInsert = args[3] as Long
                    // With spare capacity, the elements from index up to size shift one slot right
                    // in place; with size 3, capacity 4 and index 1, elements 1..2 move to 2..3
                    // and the item lands at 1.
                    if (size + 1 <= array.size) {
                        System.arraycopy(array, index, array, index + 1, size - index)
                        array[index] = itemToInsert
                    } else {
                        // Otherwise a new array sized by MenuItemScheduler receives the prefix,
                        // the new item and then the rest, and it is returned in place of the
                        // original.
                        val newArray = LongArray(MenuItemScheduler.bufferSize(260_918, size) as Int)
                        System.arraycopy(array, 0, newArray, 0, index)
                        newArray[index] = itemToInsert
                        System.arraycopy(array, index, newArray, MathOps.add(index, 1), array.size - index)
                        array = newArray
                    }
                    array
                }
                else -> null
            }
        }
    }

    private fun collect(salt: Int, vararg args: Any?): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            3_691 -> {
                val rp = args[0]
                val continuation = args[1] as Dispatchable124<*>
                val current = source.value

                // The first value is stored as is; later values are merged with the stored one.
                if (current === ConfigKeys2.primaryKey) {
                    source.value = rp
                    UnitValue.instance
                } else {
                    val result = store.dispatch(211_548, current, rp, continuation)
                    // A suspension result bypasses the store, so source.value keeps its earlier
                    // value on this path.
                    if (result === SuspendMarker.suspended) {
                        result
                    } else {
                        source.value = result
                        UnitValue.instance
                    }
                }
            }
            else -> null
        }
    }

    override fun dispatch(salt: Int, vararg args: Any?): Any? = collect(salt, *args)
}
