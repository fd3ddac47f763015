/*
 * Runs a deferred check that either hands a listener's owner and a stored position to the host's
 * callback or queues itself again to retry. When run, it proceeds only if the host's list view is
 * attached, the listener is not cancelled and its owner does not answer -1. All behaviour goes
 * through keyed dispatch, where the key is first reduced modulo a value mixed with RuntimeSeed. A
 * companion helper appends the data of LongHolder items to a copy of a LongArray and passes the
 * result to LongArrays.
 */
package app.core

import java.util.Arrays

@KeepLogs
open class AttachedRunnable(
    @JvmField val host: DismissController,
    @JvmField val state: ValueAnimationListener,
    @JvmField val position: Int
) : Runnable {

    /**
     * A key whose reduced value matches no branch returns null.
     */
    private fun coroutine(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor RuntimeSeed.value())) {
            3173 -> {
                val view = host.listView
                // If the view is null or detached, the listener is cancelled, or the owner answers
                // -1, nothing is called and the runnable is not queued again.
                if (view?.isAttachedToWindow == true && !state.cancelled && (state.owner.dispatch(276276) as Int) != -1) {
                    val animations = view.pendingAnimations
                    var running = false
                    if (animations != null) {
                        // running stays false when the list view has no pending animations.
                        running = animations.dispatch(57581) as Boolean
                        if (0 != 0) {
                            if (!running) {
                                (null as AnimationsFinishedListener?)!!.onAnimationsFinished()
                            } else {
                                animations.finishedListeners.add(null)
                            }
                        }
                    }
                    // Retry later while animations are still running.
                    if (!running && !(host.dispatch(46050) as Boolean)) {
                        host.callback.dispatch(379875, state.owner, position)
                    } else {
                        // Queuing this same instance keeps its host, state and position, so the
                        // same check repeats until it can hand off.
                        host.listView.post(this)
                    }
                }
                null
            }

            else -> null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return coroutine(key, *args)
    }

    companion object {
        @JvmStatic
        fun mergeLongs(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor RuntimeSeed.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    val extras = args[1] as Collection<*>
                    var index = values.size
                    // Extras fill the tail from index values.size; for example, 3 values and 2
                    // extras fill slots 3 and 4. Each extra must be a LongHolder or the cast
                    // throws.
                    val result = Arrays.copyOf(values, values.size + extras.size)
                    for (extra in extras) {
                        result[index++] = (extra as LongHolder).data
                    }
                    LongArrays.staticDispatch(199526, result) as LongArray
                }
                else -> null
            }
        }
    }

    override fun run() {
        // run always passes this fixed key, and the branch it reaches depends on the seed.
        coroutine(95261)
    }
}
