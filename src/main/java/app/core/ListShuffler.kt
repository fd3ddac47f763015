/*
 * Provides a list shuffle driven by a caller-supplied Random. It also has a dispatch override
 * whose branch 3391 only casts its first argument to Int, throwing ClassCastException for any
 * other type, and returns null; other codes go to ShuffleBase.
 */
package app.core

import java.util.Collections
import java.util.Random

open class ListShuffler() : ShuffleBase() {

    private fun consumeInt(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            3391 -> {
                os[0] as Int
                null
            }
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = consumeInt(i, *os)

    companion object {
        @JvmStatic
        fun shuffleList(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    val list = os[0] as Iterable<*>
                    val random = os[1] as Random
                    val shuffledList = TargetRangeLabels.toList(333821, list) as MutableList<Any?>
                    // Shuffling with the caller's Random makes the order reproducible when that
                    // Random is built from the same seed.
                    Collections.shuffle(shuffledList, random)
                    shuffledList
                }
                else -> null
            }
        }
    }
}
