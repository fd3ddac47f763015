/*
 * A two-parameter suspend lambda run as a state machine. create builds a fresh instance sharing
 * the same owner, source, store and collector, and invokeSuspend runs the step stored in label. On
 * its first step it stores a non-null input in store. When input is null and store holds a pending
 * value, it hands that value to collector and may suspend, and the resumed step marks store done.
 * The companion reads the end margin of layout params.
 */
package app.core

import android.os.Build
import android.view.ViewGroup

@KeepMarker4
class StateCollector(
    completion: Dispatchable124<*>?,
    @JvmField val owner: FetchCoroutine,
    @JvmField val source: PollableQueue<Any?>,
    @JvmField val store: Box<Any?>,
    @JvmField val collector: ValueCollector<Any?>
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    // Value handed to create(), value kept across the suspension, and the resume step
    @JvmField
    var input: Any? = null

    @JvmField
    var saved: Any? = null

    /**
     * 0 runs the first step and 1 resumes after the collector. Any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    private fun handle(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0x4f9f5f50 xor DispatchSeed.value())
        var result: Any?
        when (reduced) {
            1 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                val created = StateCollector(continuation, owner, source, store, collector)
                result = created
                // input is set on the new instance, not on this one, so the value belongs to that
                // instance's first step.
                created.input = value
            }

            3 -> {
                val outcome = args[0]
                // result starts as the suspension marker so the collector's return value can be
                // compared with it.
                result = SuspendMarker.suspended
                val step = label
                if (step != 0) {
                    // Any label other than 0 or 1 throws, using the message assembled below.
                    if (step != 1) {
                        val key = SeedBlender.blend(MaskSeed.value(), -15186).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val glyph = Glyph.forCode(code)
                            // Each code becomes its value minus twice key, minus its position.
                            codes[index] = glyph.fromValue(glyph.toValue(code) - OffsetMath.add(IndexMath.add(key, key), index))
                            index = OffsetMath.add(index, 1)
                        }
                        val message = String(codes, 0, index)
                        throw IllegalStateException(message)
                    }
                    // On a resume after the collector, a failed outcome is rethrown; otherwise
                    // store is marked done.
                    ResultChecks.throwIfFailure(outcome)
                    store.value = DelayStates.done
                } else {
                    ResultChecks.throwIfFailure(outcome)
                    val received = input
                    // A non-null input is stored as it is, and the step ends without calling
                    // collector.
                    if (received != null) {
                        store.value = received
                    } else {
                        val pending = store.value
                        if (pending != null) {
                            val target = collector
                            // nullMarker in store stands for a real null value, so it is turned
                            // back into null before being emitted.
                            val emitted = if (pending === DelayStates.nullMarker) null else pending
                            // saved and label are set before the call, so if the collector
                            // suspends, the next invokeSuspend resumes at step 1.
                            saved = received
                            label = 1
                            // When the collector returns the suspension marker, that marker is
                            // passed up. Otherwise the step falls through and marks store done at
                            // once.
                            if (target.dispatch(172519, emitted, this) === result) {
                                return result
                            }
                        }
                        // This line is also reached when store held nothing, so an empty store is
                        // marked done too.
                        store.value = DelayStates.done
                    }
                }
                result = EmptyMarker9Unit.instance
            }

            // Builds a fresh instance for the two arguments and starts it with the unit value, so
            // each call runs on its own state.
            2259 -> result = (create(args[0], args[1] as Dispatchable124<*>) as StateCollector)
                .invokeSuspend(EmptyMarker9Unit.instance)

            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: Dispatchable124<*>): Dispatchable124<EmptyMarker9Unit> =
        handle(260917, value, completion) as Dispatchable124<EmptyMarker9Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(224805, p1, p2)

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? = handle(226386, result)

    companion object {
        // End margin of the given layout params, right margin before API 17.
        @JvmStatic
        fun marginEnd(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                11 -> {
                    val params = args[0] as ViewGroup.MarginLayoutParams
                    // The version check keeps levels below JELLY_BEAN_MR1 from calling marginEnd.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.marginEnd
                    } else {
                        params.rightMargin
                    }
                }

                else -> null
            }
        }
    }
}
