/*
 * Steps an int from first toward last by step, with ordering decided by UnsignedCompare. The
 * constructor decides once whether the range is empty and where to start. Each advance returns the
 * current value and moves on, and hasNext turns false after the final element has been handed out.
 */
package app.core

import java.util.NoSuchElementException

@ExperimentalUnsignedTypes
class IntRangeIterator(
    first: Int,
    last: Int,
    step: Int
) : UnsignedIntIterator() {
    @JvmField
    val finalElement: Int = last

    @JvmField
    var hasNext: Boolean

    @JvmField
    val step: Int

    @JvmField
    var next: Int

    init {
        val comparison = UnsignedCompare.dispatchStatic(207209, first, last) as Int
        // A positive step needs first at or before last, and a zero or negative step needs first
        // at or after last. For example, first 5, last 1 and step 2 give a positive comparison, so
        // hasNext starts false.
        hasNext = if (step > 0) comparison <= 0 else comparison >= 0
        this.step = UnsignedInts.wrap(step)
        // For an empty range next is set to finalElement, so an advance takes the final-element
        // branch and throws instead of returning first.
        next = if (!hasNext) finalElement else first
    }

    override fun call(i: Int, vararg c: Any?): Any? = dispatch(i, *c)

    private fun dispatch(i: Int, vararg c: Any?): Any? {
        val index = i % (0x4f9f5f50 xor Constants3.key())
        val o: Any?
        when (index) {
            // Hitting finalElement ends iteration: it is returned once with hasNext cleared, and a
            // further request throws NoSuchElementException. For example, first 0, last 6 and step
            // 2 yield 0, 2, 4, 6.
            1 -> {
                val value = next
                if (value == finalElement) {
                    if (!hasNext) throw NoSuchElementException()
                    hasNext = false
                } else {
                    next = UnsignedInts.wrap(step + value)
                }
                o = value
            }
            2168 -> o = hasNext
            else -> return super.call(index, *c)
        }
        return o
    }

    override fun hasNext(): Boolean = dispatch(359009) as Boolean

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Constants3.key())) {
                4 -> return DoubleConversion.dispatchStatic(34535, args[0] as Double) as Long
                else -> return null
            }
        }
    }
}
