/*
 * Iterates the keys of a SparseIntArray in index order, keeping the next index in position. One
 * case reports whether position is below the array size, and another returns keyAt(position) and
 * then advances it. The companion adds a Double-to-Int range check placed in front of a predicate
 * call. It also adds a suspending search that pulls Int values from a PollableQueue, tests each
 * with an ElementPredicate and closes the queue when done, saving its locals in a
 * SliceContinuation across suspensions.
 */
package app.core

import android.util.SparseIntArray

class SparseIntIterator2(@JvmField val keys: SparseIntArray) : BaseIterator4() {
    @JvmField
    var position = 0

    companion object {
        @JvmStatic public fun runStatic(i: Int, vararg os: Any?): Any?
        = when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> {
                val ck = os[0] as Dispatchable150<*>
                val doubleValue = os[1] as Double
                // Values outside the Int range answer false instead of being truncated: 3.0e10
                // exceeds Int.MAX_VALUE (2147483647) and never reaches the predicate, while 7.9 is
                // passed on as 7.
                if (doubleValue >= Int.MIN_VALUE && doubleValue <= Int.MAX_VALUE) {
                    (ck.dispatch(289953, doubleValue.toInt()) as Boolean)
                } else {
                    false
                }
            }
            6 -> {
                var soi = os[0] as PollableQueue<Int>
                var bk = os[1] as ElementPredicate
                val jul1 = os[2] as Dispatchable124<*>
                val p: SliceContinuation
                // A set sign bit on the label marks a continuation that is being resumed
                if (jul1 is SliceContinuation && (jul1.label and Int.MIN_VALUE) != 0) {
                    // Clearing the bit reuses the same continuation object, so the fields saved
                    // into it can be read back below.
                    jul1.label -= Int.MIN_VALUE
                    p = jul1
                } else {
                    p = SliceContinuation(jul1)
                }
                var b = p.input
                val o = ContinuationState2.COROUTINE_SUSPENDED
                val goi: Dispatchable31<Int>
                val soi1: PollableQueue<Int>
                val soi2: PollableQueue<Int>
                val k: PollableQueue<Int>
                val e: Throwable?
                var resumed: Boolean
                when (p.label) {
                    0 -> {
                        PairResolver.throwIfFailure(b)
                        e = null
                        goi = try {
                            // Obtains the Dispatchable31 that later supplies values through
                            // next(); if this fails, the queue is closed with that error and the
                            // error is rethrown.
                            soi.dispatch(293399) as Dispatchable31<Int>
                        } catch (failure: Throwable) {
                            Closer2.close(soi, failure)
                            throw failure
                        }
                        soi1 = soi
                        soi2 = soi1
                        k = soi2
                        resumed = false
                    }
                    // Label 1 resumes after the suspension in the loop, reading every local back
                    // from the continuation field it was saved to.
                    1 -> {
                        goi = p.fifth as Dispatchable31<Int>
                        soi2 = p.first as PollableQueue<Int>
                        e = p.second as Throwable?
                        soi1 = p.fourth as PollableQueue<Int>
                        soi = p.third as PollableQueue<Int>
                        bk = p.state as ElementPredicate
                        k = p.source as PollableQueue<Int>
                        try {
                            PairResolver.throwIfFailure(b)
                        } catch (failure: Throwable) {
                            Closer2.close(soi1, failure)
                            throw failure
                        }
                        resumed = true
                    }
                    else -> {
                        throw IllegalStateException(
                            LabelDecoder.decode("", KeyMix.mix(KeyProvider.value(), -13041).toShort()))
                    }
                }

                while (true) {
                    var found: Boolean? = null
                    try {
                        // Before each suspending call, every local is saved and the label is set
                        // to 1 so that a resume re-enters the case above; b then holds either the
                        // answer or COROUTINE_SUSPENDED.
                        if (!resumed) {
                            p.source = k
                            p.state = bk
                            p.third = soi
                            p.fourth = soi1
                            p.second = e
                            p.first = soi2
                            p.fifth = goi
                            p.label = 1
                            b = goi.dispatch(254103, p)
                        } else if (b as Boolean) {
                            // A value that fails the predicate clears resumed so the loop asks for
                            // the next one; the first value that passes ends the search with true,
                            // and an exhausted source ends it with false.
                            if (bk.dispatch(47342, goi.next()) as Boolean) {
                                found = true
                            } else {
                                resumed = false
                                continue
                            }
                        } else {
                            found = false
                        }
                    } catch (failure: Throwable) {
                        Closer2.close(soi1, failure)
                        throw failure
                    }
                    if (found != null) {
                        // Both outcomes close the queue, passing the saved cause e, before the
                        // result is returned.
                        Closer2.close(soi1, e)
                        return found
                    }
                    // If the call suspended, the marker goes back to the caller; otherwise the
                    // loop treats the returned value as an immediate resume.
                    if (b === o) {
                        return o
                    }
                    resumed = true
                }
            }
            else -> null
        }

    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            1 -> {
                position
            }
            2 -> {
                position = os[0] as Int
                null
            }
            3 -> {
                keys.keyAt(position++)
            }
            2168 -> {
                position < keys.size()
            }
            else -> {
                super.dispatch(i1, *os)
            }
        }
    }

    override fun hasNext(): Boolean = dispatch(232388) as Boolean

}
