/*
 * Exposes the entries of a HybridSortedMap as a mutable Set, keeping no state of its own, so every
 * change lands directly in the backing map. Each Set override sends a fixed numeric code to one
 * private dispatcher, which reduces the code and picks the matching branch. Add and remove both
 * check membership first through contains. Writes go through the map's own dispatch entry point,
 * and iteration is handed to a MapListIterator built over the same map.
 */
package app.core

import android.text.TextUtils

@Keep2
open class MapEntrySet private constructor(@JvmField val map: HybridSortedMap<*, *>) : AbstractMutableSet<Map.Entry<Comparable<*>?, Any?>>() {

    /**
     * Open entry point that forwards any code and its arguments to the private dispatcher, so
     * callers outside the Set interface reach the same operations as the overrides.
     */
    open fun dispatch0(n: Int, vararg arg: Any?): Any? {
        return dispatchEntryOp(n, *arg)
    }

    override fun add(element: Map.Entry<Comparable<*>?, Any?>): Boolean {
        return dispatchEntryOp(354364, element) as Boolean
    }

    override fun clear() {
        dispatchEntryOp(1540)
    }

    override fun contains(element: Map.Entry<Comparable<*>?, Any?>): Boolean {
        return dispatchEntryOp(189594, element) as Boolean
    }

    override fun remove(element: Map.Entry<Comparable<*>?, Any?>): Boolean {
        return dispatchEntryOp(83693, element) as Boolean
    }

    @Keep2
    override fun iterator(): MutableIterator<Map.Entry<Comparable<*>?, Any?>> {
        return dispatchEntryOp(339990) as MutableIterator<Map.Entry<Comparable<*>?, Any?>>
    }

    override val size: Int
        get() {
            return dispatchEntryOp(310278) as Int
        }

    // Operation codes are reduced by a runtime key before they are matched.
    private fun dispatchEntryOp(n: Int, vararg arg: Any?): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            DispatchConstants.CLEAR -> {
                map.clear()
                return null
            }
            DispatchConstants.CONTAINS -> {
                val entry = arg[0] as Map.Entry<*, *>
                val value = map[entry.key]
                // The identity check covers the case where both values are null, and the equality
                // check covers distinct but equal non-null values.
                return value === entry.value || value != null && value == entry.value
            }
            DispatchConstants.ADD -> {
                val entry = arg[0] as Map.Entry<Comparable<*>?, Any?>
                // A pair that is already present returns false without writing. The same key with
                // a different value is not present, so it is written and the call returns true.
                return if (!contains(entry)) {
                    // The write is passed to the map's dispatch with a code instead of a direct
                    // put, so the map applies its own insertion logic.
                    map.dispatch(49882, entry.key as Comparable<*>?, entry.value)
                    true
                } else {
                    false
                }
            }
            DispatchConstants.REMOVE -> {
                val entry = arg[0] as Map.Entry<Comparable<*>?, Any?>
                // Removal is by key, but only after contains confirms the stored value matches. An
                // entry with the same key and another value leaves the map unchanged and returns
                // false.
                return if (contains(entry)) {
                    map.remove(entry.key)
                    true
                } else {
                    false
                }
            }
            DispatchConstants.ITERATOR -> return MapListIterator(map, null)
            DispatchConstants.SIZE -> return map.size
            else -> {
            }
        }
        // Codes that match no branch fall through to here and yield null.
        return null
    }

    /**
     * Reduced codes that the dispatcher compares against. Each override passes a raw code meant to
     * reduce to one of these.
     */
    object DispatchConstants {
        const val CLEAR: Int = 1540
        const val CONTAINS: Int = 1581
        const val ADD: Int = 1360
        const val REMOVE: Int = 3116
        const val ITERATOR: Int = 2334
        const val SIZE: Int = 3318
    }

    companion object {
        @JvmStatic
        fun htmlEncode0(n: Int, vararg arg: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val text = arg[0] as String
                    val encoded: String = TextUtils.htmlEncode(text)
                    return encoded
                }
            }
            return null
        }
    }
}
