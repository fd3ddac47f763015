/*
 * Walks a SparseLongArray by index, so values come out in ascending key order; position is the
 * next index to read.
 */
package app.core

import android.util.SparseLongArray

@Keep2
class SparseLongIterator(val array: SparseLongArray) : BaseIterator7() {
    var position = 0

    override fun hasNext(): Boolean = dispatchIter(213203) as Boolean

    private fun dispatchIter(op: Int, vararg args: Any?): Any? {
        val opMod = op % (0x4F9F5F50 xor DispatchSeed.value())
        when (opMod) {
            // Reads the value at the current index, then moves position forward by one.
            1 -> return array.valueAt(position++)
            2 -> return position
            3 -> {
                position = args[0] as Int
                return null
            }
            2168 -> return position < array.size()
        }
        return super.dispatch(opMod, *args)
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchIter(op, *args)
}
