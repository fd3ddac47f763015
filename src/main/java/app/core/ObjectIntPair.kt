/*
 * Pairs an object key with an int index, comparing keys by identity, and hosts two collection
 * helpers. Equality and hashing both go through one marker-switched method. One helper sums a
 * selector's values over a ValueChannel as a resumable state machine, keeping its locals in a
 * SumFrame between suspensions. The other maps every entry of a Map into a list.
 */
package app.core

@KeepMarker4
class ObjectIntPair(@JvmField val key: Any?, @JvmField val index: Int) {

    private fun equalsOrHash(marker: Int, vararg args: Any?): Any? {
        return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
            1749 -> {
                val other = args[0]
                var same = false
                if (other is ObjectIntPair) {
                    // keys are compared by identity
                    if (key === other.key && this.index == other.index) {
                        same = true
                    }
                }
                same
            }

            // This uses the key's identity hash rather than its hashCode, which matches the ===
            // test, so pairs equal under that branch hash alike. Int arithmetic wraps on overflow.
            // For example, identity hash 2 and index 3 give 2*65535+3 = 131073.
            2175 -> System.identityHashCode(key) * 65535 + this.index

            else -> null
        }
    }

    fun dispatch(marker: Int, vararg args: Any?): Any? {
        return equalsOrHash(marker, *args)
    }

    override fun equals(other: Any?): Boolean {
        // The result is cast to Boolean, so the marker must reduce to the equality branch. The
        // null from the else branch would fail the cast.
        return equalsOrHash(343242, other) as Boolean
    }

    override fun hashCode(): Int {
        return equalsOrHash(113448) as Int
    }

    companion object {
        @JvmStatic
        fun collectResults(marker: Int, vararg args: Any?): Any? {
            return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
                2 -> {
                    // Dispatchable124 sum of the selector's values over every element of the channel
                    var channel = args[0] as ValueChannel
                    var selector = args[1] as Dispatchable16<Any?, Any?>
                    val caller = args[2] as Dispatchable124<*>?
                    val frame: SumFrame
                    // A SumFrame whose label has the top bit set is a frame being resumed, so the
                    // bit is cleared and the frame reused. Otherwise a new frame is created around
                    // the caller.
                    if (caller is SumFrame && (caller.label and Int.MIN_VALUE) != 0) {
                        caller.label -= Int.MIN_VALUE
                        frame = caller
                    } else {
                        frame = SumFrame(caller)
                    }
                    var result = frame.result
                    val suspended = SuspendMarker.SUSPENDED
                    val sum: DoubleBox
                    val source: ValueChannel
                    val consumed: ValueChannel
                    val cause: Throwable?
                    val cursorOwner: ValueChannel
                    val cursor: Dispatchable31<*>
                    // Label 0 means a fresh call, and label 1 means resuming after the cursor's
                    // check for another element. Any other label is rejected.
                    if (frame.label != 0) {
                        if (frame.label != 1) {
                            throw IllegalStateException(
                                DualKeyDecoder.decode(
                                    "",
                                    KeyMask.mix(SeedProvider.seed(), 27627).toShort(),
                                    SaltMask.mix(SeedProvider.seed(), 8238).toShort()
                                )
                            )
                        }
                        // Every local is restored from the frame, because only the frame survives
                        // a suspension.
                        cursor = frame.cursor as Dispatchable31<*>
                        cursorOwner = frame.cursorOwner as ValueChannel
                        cause = frame.cause as Throwable?
                        consumed = frame.consumed as ValueChannel
                        source = frame.source as ValueChannel
                        sum = frame.sum as DoubleBox
                        selector = frame.selector as Dispatchable16<Any?, Any?>
                        channel = frame.channel as ValueChannel
                        try {
                            // Here result is the value the cursor delivered on resume. If it is a
                            // failure, the consumed channel is cancelled with that error before it
                            // is rethrown.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(consumed, e)
                            throw e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The sum is a mutable box, so the same instance is stored in the frame
                        // and keeps its running total across suspensions.
                        sum = DoubleBox()
                        sum.value = 0.0
                        cause = null
                        cursor = try {
                            channel.dispatch(51668) as Dispatchable31<*>
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(channel, e)
                            throw e
                        }
                        source = channel
                        consumed = source
                        cursorOwner = consumed
                        try {
                            // All locals and label 1 are stored before asking the cursor, so a
                            // suspension at that call resumes at the loop with the same state.
                            frame.channel = channel
                            frame.selector = selector
                            frame.sum = sum
                            frame.source = source
                            frame.consumed = consumed
                            frame.cause = cause
                            frame.cursorOwner = cursorOwner
                            frame.cursor = cursor
                            frame.label = 1
                            result = cursor.dispatch(380724, frame)
                            // The suspended marker is returned to the caller unchanged, and the
                            // real Boolean arrives later through frame.result.
                            if (result === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            Closer2.cancelConsumed(consumed, e)
                            throw e
                        }
                    }
                    try {
                        // Each true result yields one element. With selector values 2 and 3.5 for
                        // two elements, the sum goes 0.0, 2.0, 5.5, and the loop ends when the
                        // cursor reports false.
                        while (result as Boolean) {
                            val element = cursor.next()
                            sum.value += (selector.dispatch(327443, element) as Number).toDouble()
                            frame.channel = channel
                            frame.selector = selector
                            frame.sum = sum
                            frame.source = source
                            frame.consumed = consumed
                            frame.cause = cause
                            frame.cursorOwner = cursorOwner
                            frame.cursor = cursor
                            frame.label = 1
                            result = cursor.dispatch(380724, frame)
                            if (result === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure inside the loop, including one from the selector, cancels
                        // the channel with that error.
                        Closer2.cancelConsumed(consumed, e)
                        throw e
                    }
                    // On normal completion the channel is still cancelled, with a null cause,
                    // before the total is returned.
                    Closer2.cancelConsumed(consumed, cause)
                    sum.value
                }

                3 -> {
                    val map = args[0] as Map<*, *>
                    val selector = args[1] as Dispatchable16<Any?, Any?>
                    // The list is presized to the map's size and filled in the map's own iteration
                    // order, with one selector result per entry.
                    val list = ArrayList<Any?>(map.size)
                    for (entry in map.entries) {
                        list.add(selector.dispatch(331280, entry))
                    }
                    list
                }

                else -> null
            }
        }
    }
}
