/*
 * Keeps a button group's checked id in step with its buttons, and provides two static helpers. One
 * helper attaches an animator callback. The other runs collection from an upstream into a
 * collector as a coroutine and returns the upstream's failure instead of throwing it.
 * onCheckedChanged and dispatch both route into dispatchCheckedChanged. That method acts for only
 * one reduced code, reads group state and writes changes through ContentChangeObserver.
 */
package app.core

import android.animation.Animator
import android.widget.CompoundButton
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class SwitchCheckedListener(
    val group: ContentChangeObserver
) : CompoundButton.OnCheckedChangeListener {

    private fun dispatchCheckedChanged(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2724 -> {
                val button = os[0] as CompoundButton
                val isChecked = os[1] as Boolean

                // While the group's protectFromCheckedChange is set, every change is ignored.
                if (!group.protectFromCheckedChange) {
                    val id = button.id
                    if (isChecked) {
                        // With single selection, checking a different button first passes the
                        // previously checked id with false and then passes the new id. A checkedId
                        // of -1 means no button is checked.
                        if (group.checkedId != -1 && group.checkedId != id && group.singleSelection) {
                            var current = group
                            ContentChangeObserver.dispatchStatic(11536, current, current.checkedId, false)
                        }
                        ContentChangeObserver.dispatchStatic(65256, group, id)
                    } else {
                        // Unchecking a button other than the checked one changes nothing.
                        // Unchecking the checked one passes -1.
                        if (group.checkedId == id) {
                            ContentChangeObserver.dispatchStatic(65256, group, -1)
                        }
                    }
                }
            }
        }
        return null
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        dispatchCheckedChanged(152367, button, checked)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCheckedChanged(i,*os)
    }

    companion object {
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val animator = os[0] as Animator
                    val callback = os[1] as AnimatorCallback
                    // Returns the adapter, so the caller holds the exact listener that was added
                    // to the animator.
                    val adapter = AnimatorCallbackAdapter(callback)
                    animator.addListener(adapter)
                    return adapter
                }
                4 -> {
                    val upstream = os[0] as Dispatcher146<*>
                    val collector = os[1] as ValueCollector<*>
                    @Suppress("UNCHECKED_CAST")
                    val continuation = os[2] as Continuation<Throwable?>
                    val block: suspend () -> Throwable? = { catchFromUpstream(upstream, collector) }
                    // Starts the block on the given continuation without interception. The result
                    // is either the block's value or the suspension marker, and in the second case
                    // the continuation is resumed later.
                    return block.startCoroutineUninterceptedOrReturn(continuation)
                }
            }
            return null
        }

        // Returns a failure raised upstream; failures raised by the collector or by cancellation are rethrown
        private suspend fun catchFromUpstream(upstream: Dispatcher146<*>, collector: ValueCollector<*>): Throwable? {
            // The holder is shared with the ForwardingCollector. The catch below compares the
            // caught exception against whatever the holder contains by then.
            val downstreamError = ValueRef<Throwable?>()
            downstreamError.value = null
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    upstream.dispatch(123399, ForwardingCollector(collector, downstreamError), continuation)
                }
            } catch (e: Throwable) {
                // The two match helpers decide what propagates. A match with the held error, or
                // with cancellation of the current coroutine context, is rethrown. Any other
                // exception becomes the return value, and normal completion returns null.
                if (ExceptionMatch.dispatchStatic(272430, e, downstreamError.value) as Boolean
                    || CancellationMatch.dispatchStatic(2, e, coroutineContext) as Boolean) {
                    throw e
                }
                return e
            }
            return null
        }
    }
}
