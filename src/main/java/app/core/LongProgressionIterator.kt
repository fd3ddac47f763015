package app.core

import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.ExperimentalUnsignedTypes

/**
 * Iterates from a first to a last unsigned value by a fixed step.
 */
@KeepMarker4
@ExperimentalUnsignedTypes
class LongProgressionIterator(first: ULong, last: ULong, step: Long) : ReadOnlyIterator<Any?>() {
    @JvmField
    val finalElement: Long = last.toLong()

    @JvmField
    var hasNext: Boolean

    @JvmField
    val step: Long

    @JvmField
    var next: Long

    init {
        val comparison = UnsignedLongs.compare(92089, first.toLong(), last.toLong()) as Int
        hasNext = if (step > 0L) comparison <= 0 else comparison >= 0
        this.step = ULongOps.wrap(step)
        next = if (!hasNext) finalElement else first.toLong()
    }

    // Code 1 returns the next value, code 2168 whether one is left.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        val o: Any?
        when (code) {
            1 -> {
                val value = next
                if (value == finalElement) {
                    if (!hasNext) {
                        throw NoSuchElementException()
                    }
                    hasNext = false
                } else {
                    // Adds step to value without the + operator.
                    var sum = step
                    var carry = value
                    while (carry != 0L) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    next = ULongOps.wrap(sum)
                }
                o = value
            }
            2168 -> o = hasNext
            else -> return super.libCall(code, *os)
        }
        return o
    }

    override fun libCall(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun hasNext(): Boolean {
        return handle(378194) as Boolean
    }

    companion object {
        /**
         * Pairs the values of an int array with the elements of an array through a
         * two-argument function, up to the length of the shorter one.
         */
        @JvmStatic
        fun zipWithArray(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val iterable = os[0] as IntArray
                    val other = os[1] as Array<Any?>
                    val f = os[2] as BinaryOp<Any?, Any?, Any?>
                    val min = Math.min(iterable.size, other.size)
                    val list = ArrayList<Any?>(min)
                    var index = 0
                    while (index < min) {
                        list.add(f.invoke(iterable[index], other[index]))
                        index = IntOps.add(index, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
