/*
 * Feeds observed values into the swipe-refresh layout held by the screen. onChanged passes each
 * value to applyRefreshing, which treats it as a Boolean. A new true state starts the spinner
 * animation directly, and any other value is forwarded to RefreshLayout. The companion's
 * dispatchStatic holds unrelated helpers: a resumable loop that hands each item of a PollableQueue
 * to an action, and a lookup that returns null for an empty entry collection.
 */
package app.core

import android.view.animation.Animation
import androidx.lifecycle.Observer

@Retained
class RefreshingObserver<T>(@JvmField val screen: RefreshScreen) : Observer<Any?> {

    /**
     * The branch is chosen from i reduced modulo a runtime key. Unmatched codes return null, so
     * onChanged acts only when that reduction lands on the refresh branch.
     */
    private fun applyRefreshing(i: Int, vararg p: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2723 -> {
                val refreshing = p[0] as Boolean
                val layout = screen.swipeRefresh
                if (refreshing && layout.refreshing != refreshing) {
                    layout.refreshing = refreshing
                    // Moves the target by the gap between its end offset and
                    // currentTargetOffsetTop. originalOffsetTop is included only when no custom
                    // start is used.
                    layout.dispatch(
                        299303,
                        (if (!layout.usingCustomStart) Arith.plus(layout.spinnerOffsetEnd, layout.originalOffsetTop) else layout.spinnerOffsetEnd) - layout.currentTargetOffsetTop
                    )
                    layout.notifyRefresh = false
                    val listener: Animation.AnimationListener? = layout.refreshListener
                    // Visibility and a full 255 alpha are set before the new animation starts.
                    layout.circleView.setVisibility(0)
                    layout.progress.setAlpha(255)
                    ScaleUpAnimation(layout).also { layout.scaleAnimation = it }.setDuration(layout.mediumAnimationDuration)
                    if (listener != null) {
                        layout.circleView.listener = listener
                    }
                    // Clearing first cancels any animation still running on the circle view, so
                    // the new one starts from its beginning.
                    layout.circleView.clearAnimation()
                    layout.circleView.startAnimation(layout.scaleAnimation)
                } else {
                    // A false value, or a true value while already refreshing, is delegated to
                    // RefreshLayout with a trailing false.
                    RefreshLayout.dispatchStatic(234083, layout, refreshing, false)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg p: Any?): Any? = applyRefreshing(i, *p)

    override fun onChanged(value: Any?) {
        applyRefreshing(209921, value)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg p: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    var channel = p[0] as PollableQueue<*>
                    var action = p[1] as ItemAction
                    val continuation = p[2] as TaskContinuation
                    // reuse the continuation when it is being resumed, otherwise start a new one
                    val state = if (continuation is ConsumeEachContinuation && Masks.mask(continuation.label, Int.MIN_VALUE) != 0) {
                        // Subtracting Int.MIN_VALUE removes that flag; for example, a label of
                        // Int.MIN_VALUE + 1 wraps back to 1.
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        ConsumeEachContinuation(continuation)
                    }
                    val outcome = state.result
                    val suspended = SuspendMarker.SUSPENDED
                    val label = state.label
                    var cause: Throwable? = null
                    lateinit var iterator: Dispatchable31<*>
                    lateinit var owner: PollableQueue<*>
                    lateinit var consumed: PollableQueue<*>
                    var hasNext = true
                    // Label 0 is a fresh call and label 1 a resumption after suspension. Any other
                    // label is rejected with an IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            // decode the message
                            val key = ValueMixer.mix(KeyValue.value(), 8741).toShort().toInt()
                            val value = KeyValue.value()
                            val offset = ((11285.inv() and value) or (value.inv() and 0x2c15)).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[index] = codec.fromValue(Summer.sum(key + index, codec.toValue(codePoint)) - offset)
                                // Adds one to index, since (a and b) + (a or b) equals a + b; for
                                // index 2 this gives 0 + 3 = 3.
                                index = (index and 1) + (index or 1)
                            }
                            val message = String(codes, 0, index)
                            throw IllegalStateException(message)
                        }
                        // Restores the locals saved before the suspension from the continuation
                        // state.
                        iterator = state.iterator as Dispatchable31<*>
                        consumed = state.consumed as PollableQueue<*>
                        cause = state.cause as Throwable?
                        channel = state.channel as PollableQueue<*>
                        action = state.action as ItemAction
                        owner = state.owner as PollableQueue<*>
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    try {
                        if (label != 0) {
                            ResultChecks.throwOnFailure(outcome)
                            // On resumption the outcome answers the suspended has-next query, so a
                            // true value must first hand its item to the action before the loop
                            // continues.
                            hasNext = outcome as Boolean
                            if (hasNext) {
                                action.dispatch(189311, iterator.next())
                            }
                        } else {
                            iterator = channel.dispatch(266540) as Dispatchable31<*>
                            owner = channel
                            consumed = owner
                        }
                        // All locals are stored and the label set to 1 before each query. If the
                        // query suspends, a later call resumes in the label 1 branch with the same
                        // iterator and action.
                        while (hasNext) {
                            state.owner = owner
                            state.action = action
                            state.channel = channel
                            state.cause = cause
                            state.consumed = consumed
                            state.iterator = iterator
                            state.label = 1
                            val next = iterator.dispatch(96786, state)
                            if (next === suspended) {
                                return suspended
                            }
                            if (!(next as Boolean)) {
                                break
                            }
                            action.dispatch(189311, iterator.next())
                        }
                    } catch (e: Throwable) {
                        // The channel is cancelled with the failure before the throwable is
                        // rethrown.
                        try {
                            throw e
                        } finally {
                            Closer2.cancelConsumed(channel, e)
                        }
                    }
                    // Normal completion, including when the iterator is exhausted, also cancels
                    // the channel, passing the stored cause.
                    Closer2.cancelConsumed(channel, cause)
                    return UnitValue.INSTANCE
                }
                3 -> {
                    val entries = p[0] as EntryCollection
                    val selector = p[1] as EntrySelector
                    // An empty collection short-circuits to null without asking IndexFinder for an
                    // index.
                    if (entries.isEmpty()) {
                        return null
                    }
                    return IndexFinder.dispatchStatic(95927, selector, entries) as Int
                }
                else -> return null
            }
        }
    }
}
