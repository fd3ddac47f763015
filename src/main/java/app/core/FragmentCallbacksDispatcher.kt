/*
 * Relays events up a chain of parent fragments, some events carrying a Bundle, a Context or a
 * View. At each level the dispatcher also scans its registered callbacks. Each branch first sends
 * the event to the parent fragment's manager dispatcher with the recursive flag set to true. It
 * then walks callbacks, accepting all of them at the level where the event started and only
 * enabled ones when reached through a parent. The chain ends at a host whose parentFragment is
 * null, and every branch returns null.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

@Keep2
open class FragmentCallbacksDispatcher(
    @param:Keep2 @field:Keep2 @JvmField val host: ConfigHolder6
) {

    /**
     * Each for loop iterates a snapshot of this copy-on-write list, so callbacks added or removed
     * during an event are not seen by that loop and raise no ConcurrentModificationException. Each
     * write copies the backing array.
     */
    @field:Keep2
    @JvmField
    val callbacks = CopyOnWriteArrayList<RangeClamp>()

    // Each event is first forwarded to the parent's dispatcher; matching callbacks are only looked up, no hook is invoked on them.
    private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            // Bundle events take the manager, the saved state and the recursive flag, in that
            // order. In every branch the flag is the last vararg.
            1 -> {
                val fm = os[0] as ActivityHost?
                val savedInstanceState = os[1] as Bundle?
                val recursive = os[2] as Boolean
                // Reading the parent once into a local keeps the null check and the forwarded call
                // on the same fragment.
                val parent = host.parentFragment
                if (parent != null) {
                    // The parent level always receives true. So above the starting fragment only
                    // callbacks with enabled set pass the filter: a disabled callback at the
                    // grandparent is skipped, while one at the starting level is still visited.
                    parent.parentFragmentManager.dispatcher.dispatch(180340, fm, savedInstanceState, true)
                }
                for (cb in callbacks) {
                    // With recursive false every callback passes. With true only enabled ones do.
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // Context events forward the same Context object up the chain.
            2 -> {
                val fm = os[0] as ActivityHost?
                val context = os[1] as Context?
                val recursive = os[2] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(295451, fm, context, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            3 -> {
                val fm = os[0] as ActivityHost?
                val savedInstanceState = os[1] as Bundle?
                val recursive = os[2] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(3, fm, savedInstanceState, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // In manager-only events os[1] is the flag. A call that puts another argument in that
            // slot fails the Boolean cast with ClassCastException.
            4 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(379867, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            5 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(149648, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // This branch has the same two-argument shape as the other manager-only branches and
            // is forwarded under its own code.
            6 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(341499, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // This branch has the same shape as the other Context branch, with the Context passed
            // up unchanged.
            7 -> {
                val fm = os[0] as ActivityHost?
                val context = os[1] as Context?
                val recursive = os[2] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(345337, fm, context, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // Saved state may be null here; it is forwarded as-is and never read at this level.
            8 -> {
                val fm = os[0] as ActivityHost?
                val savedInstanceState = os[1] as Bundle?
                val recursive = os[2] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(353012, fm, savedInstanceState, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // A manager-only event with the flag at os[1].
            9 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(195696, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // A Bundle event; the parent receives the same Bundle reference.
            10 -> {
                val fm = os[0] as ActivityHost?
                val savedInstanceState = os[1] as Bundle?
                val recursive = os[2] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(38380, fm, savedInstanceState, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // A manager-only event. At the top of the chain, where parentFragment is null, only
            // the local callback loop runs.
            11 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(299297, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            12 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(76752, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // This is the only four-argument branch. The view and the saved state are both
            // forwarded, and the flag sits at os[3].
            13 -> {
                val fm = os[0] as ActivityHost?
                val v = os[1] as View?
                val savedInstanceState = os[2] as Bundle?
                val recursive = os[3] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(199537, fm, v, savedInstanceState, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            // The last manager-only branch, following the same parent-then-callbacks order.
            14 -> {
                val fm = os[0] as ActivityHost?
                val recursive = os[1] as Boolean
                val parent = host.parentFragment
                if (parent != null) {
                    parent.parentFragmentManager.dispatcher.dispatch(345344, fm, true)
                }
                for (cb in callbacks) {
                    if (!recursive || cb.enabled) {
                        cb.source
                    }
                }
            }
            else -> return null
        }
        // Handled events also yield null, so a caller cannot tell a handled code from an unknown
        // one by the return value.
        return null
    }

    /**
     * Being open lets a subclass intercept codes before they reach the private branches.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? = dispatchLocal(i, *os)

    companion object {
        /** Returns the last element of the list that matches the predicate, or null. */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                16 -> {
                    val list = os[0] as List<*>
                    val predicate = os[1] as ElementPredicate
                    // Starting the iterator at list.size places it past the last element, so
                    // previous() visits elements from the end and returns the first hit. For [a,
                    // b, c] with a and c matching, c is returned after one test. An empty list
                    // returns null at once.
                    val iterator = list.listIterator(list.size)
                    while (iterator.hasPrevious()) {
                        val e = iterator.previous()
                        if (predicate.dispatch(231518, e) as Boolean) return e
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
