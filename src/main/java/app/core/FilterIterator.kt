/*
 * Walks the source of a FilteringSequence and yields the elements for which its predicate, called
 * through dispatch, returns false. The first hasNext or next call runs calcNext. That advances the
 * shared source iterator until such an element appears, parks it in nextItem and sets nextState to
 * 1. The next method hands out the parked item and clears the buffer. The dispatch method reaches
 * the same state and operations by numeric code, and the companion turns a File into a Uri.
 */
package app.core

import android.net.Uri
import java.io.File

class FilterIterator @Keep constructor(ci: FilteringSequence<*>) : Iterator<Any?>, Tag2 {
    @Keep
    val iterator: Iterator<Any?> = ci.source.iterator()
    @Keep
    var nextItem: Any? = null
    // -1: not computed yet, 1: nextItem holds the next element, 0: nothing buffered
    var nextState: Int = -1
    private val sequence: FilteringSequence<*> = ci

    /**
     * Consumes source elements until the predicate returns false for one; if the source runs out
     * first, nextState becomes 0 and nothing is buffered.
     */
    private fun calcNext() {
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!(sequence.predicate.dispatch(273725, next) as Boolean)) {
                nextItem = next
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    // Routes a numeric operation code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a seed-derived value, so the remainder, not the raw code,
        // picks the branch.
        return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
            1 -> nextState
            2 -> iterator
            3 -> nextItem
            4 -> {
                nextState = args[0] as Int
                null
            }
            5 -> {
                nextItem = args[0]
                null
            }
            8 -> {
                calcNext()
                null
            }
            2168 -> hasNext()
            2608 -> next()
            3115 -> remove()
            else -> null
        }
    }

    @Keep
    override fun next(): Any? {
        if (nextState == -1)
            calcNext()
        if (nextState == 1) {
            // Clears the buffer after reading it so the element is not returned twice; the state
            // becomes 0, not -1, so later calls do not run calcNext again.
            return nextItem.also {
                nextItem = null
                nextState = 0
            }
        } else {
            return iterator.next()
        }
    }
    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext() // will change nextState
        return nextState == 1 || iterator.hasNext()
    }

    companion object {
        // Routes a numeric operation code to the matching static member.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
                7 -> toUri(args[0] as File)
                else -> null
            }
        }

        @JvmStatic
        fun toUri(file: File): Uri = Uri.fromFile(file)
    }

    fun remove() {
        throw UnsupportedOperationException(PairKeyCipher.decode("",
            (LaunchSeed.value() xor 0x6d).toShort(), (LaunchSeed.value() xor 0x30fa).toShort()))
    }
}
