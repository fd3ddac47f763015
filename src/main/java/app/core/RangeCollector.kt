/*
 * Runs a two-argument suspending block as a resumable state machine. Depending on mode, it waits
 * through Ticker.delayFor or Ticker.repeatEvery, using start, end and a MessageSink taken from the
 * channel it was built with. Case 0x1 builds a fresh instance with the same mode, start and end,
 * bound to a completion, and stores the channel in source. Case 0x3 steps through the labels and
 * suspends at most once. Case 0x8d3 chains the two. The companion filters long arrays with an
 * index-aware predicate.
 */
package app.core

import java.util.ArrayList

@Keep2
class RangeCollector(
    @JvmField val mode: SourceKind,
    @JvmField val start: Long,
    @JvmField val end: Long,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(
    2,
    completion
), BinaryOp<Any?, Any?, Any?> {
    /**
     * Channel captured when a fresh instance is built. The DELAY and REPEAT branches both
     * dereference it with !!, so it must be set before the state machine runs in those modes.
     */
    @JvmField
    var source: DispatchableChannel<*>? = null

    /**
     * Holds the channel across suspension. It is written before each suspending call and is not
     * read here.
     */
    @JvmField
    var st: Any? = null

    /**
     * Resume point: 0 on first entry, 1 after the DELAY wait and 2 after the REPEAT wait. Any
     * other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i2 = i % (0x4F9F5F50 xor KeyState.key())
        when (i2) {
            0x1 -> {
                val o1 = os[0]
                val jul1 = os[1] as Dispatchable124<Any?>
                val p = RangeCollector(mode, start, end, jul1)
                p.source = o1 as DispatchableChannel<*>?
                return p
            }

            0x3 -> {
                val o1 = os[0]
                val k = SuspendMarker.SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o1)
                        val dk = source
                        // Modes other than DELAY and REPEAT do nothing, and the block completes
                        // with UnitValue straight away.
                        when (mode) {
                            SourceKind.DELAY -> {
                                val goi1 = dk!!.dispatch(357429) as MessageSink
                                st = dk
                                // label is set before Ticker is called. If the call suspends and
                                // later resumes this continuation, dispatch then lands in case 1
                                // and only checks the result instead of waiting again.
                                label = 1
                                if (Ticker.delayFor(
                                        start,
                                        end,
                                        goi1,
                                        this
                                    ) === k
                                ) {
                                    // Returning the SUSPENDED marker hands control back to the
                                    // caller. Any other return means the wait finished at once,
                                    // and execution falls through to return UnitValue.
                                    return k
                                }
                            }

                            SourceKind.REPEAT -> {
                                val goi1 = dk!!.dispatch(150231) as MessageSink
                                st = dk
                                label = 2
                                if (Ticker.repeatEvery(
                                        start,
                                        end,
                                        goi1,
                                        this
                                    ) === k
                                ) {
                                    return k
                                }
                            }

                            else -> {}
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailure(o1)
                    }

                    2 -> {
                        ResultChecks.throwIfFailure(o1)
                    }

                    else -> throw IllegalStateException(
                        PairDecoder.decode(
                            "",
                            (SeedSource.value() xor 0x6510).toShort(),
                            KeyMixer.mix(SeedSource.value(), 23033).toShort()
                        )
                    )
                }
                return UnitValue.INSTANCE
            }

            0x8d3 -> return (create(
                os[0],
                os[1] as Dispatchable124<*>
            ) as RangeCollector).invokeSuspend(UnitValue.INSTANCE)

            else -> return super<CoroutineContinuation3>.dispatch(i2, *os)
        }
    }

    companion object {
        @JvmStatic
        fun filterLongs(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0xb -> {
                    val array = os[0] as LongArray
                    val efk = os[1] as BinaryOp<Any?, Any?, Any?>
                    val arrayList = ArrayList<Any?>()
                    var index = 0
                    for (nLong in array) {
                        val next = index + 1
                        // The predicate receives the zero-based position and the boxed value. For
                        // [5, 7] and a predicate that accepts index 1 only, the result is [7].
                        if (efk.invoke(index, LongWrapper.wrap(nLong)) as Boolean) {
                            arrayList.add(LongWrapper.wrap(nLong))
                        }
                        index = next
                    }
                    return arrayList
                }

                0xc -> {
                    val biVar = os[0] as ItemSequence<*>
                    val efk2 = os[1] as BinaryOp<Any?, Any?, Any?>
                    return CastHelper.build(FilterBlock(biVar, efk2, null))
                }

                else -> return null
            }
        }
    }

    @Keep2
    override fun create(@Keep2 obj: Any?, @Keep2 dk: Dispatchable124<*>): Dispatchable124<UnitValue> =
        dispatch(
            364516,
            obj,
            dk
        ) as Dispatchable124<UnitValue>

    override fun invoke(obj: Any?, dk: Any?): Any? {
        return dispatch(48303, obj, dk)
    }

    @Keep2
    override fun invokeSuspend(@Keep2 obj: Any?): Any? {
        return dispatch(172668, obj)
    }
}
