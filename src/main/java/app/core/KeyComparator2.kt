/*
 * Orders two values by the keys that selector extracts and delegates the key comparison to
 * comparator. compare routes through compareWith with a fixed selector. The companion sorts an
 * array by keys using KeyComparator3.
 */
package app.core

import java.util.Comparator

@Keep2
class KeyComparator2<T>(@JvmField val comparator: Comparator<Any?>, @JvmField val selector: Dispatchable16<*, *>) :
    Comparator<T> {
    private fun compareWith(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            1563 -> {
                val left = objArr[0]
                val right = objArr[1]
                val rightKey = selector.dispatch(346628, right)
                val leftKey = selector.dispatch(166289, left)
                // The keys are swapped, giving the reverse of comparator's order: with natural
                // order, left key 1 and right key 2 give a positive result. The right key is also
                // extracted first.
                return comparator.compare(rightKey, leftKey)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return compareWith(i, *objArr)
    }

    @Keep2
    override fun compare(o1: T, o2: T): Int {
        // The cast requires this selector to reduce to the comparing branch; any other remainder
        // returns null and the cast throws.
        return compareWith(108999, o1, o2) as Int
    }

    companion object {
        @JvmStatic
        fun sortWith(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val array = objArr[0] as Array<Any?>
                    val selector = objArr[1] as Dispatchable16<*, *>
                    // Arrays of zero or one element are left untouched; the method returns null
                    // either way.
                    if (array.size > 1) {
                        ArrayOps.invokeStatic(364517, array, KeyComparator3<Any?>(selector))
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
