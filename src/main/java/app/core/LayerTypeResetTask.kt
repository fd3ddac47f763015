/*
 * A Runnable that clears the layer type of a child view held by a LayerHost and then removes
 * itself from the host's pending task list. run and dispatchCall both go through detachView, which
 * acts for only one remainder of its operation code. The companion offers two unrelated helpers
 * selected the same way: wrapping a sequence together with a value, and dropping leading shorts
 * while a predicate holds.
 */
package app.core

import android.view.View
import java.util.ArrayList

@KeepMarker4
open class LayerTypeResetTask(val owner: LayerHost, val target: View) : Runnable {
    companion object {
        @JvmStatic
        fun dispatchPair(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val items = os[0] as ItemSequence<*>
                    val value = os[1]
                    return IterableWrapper2(items, value)
                }
                3 -> {
                    val shorts = os[0] as ShortArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    // Skips leading values while the predicate holds, then keeps all the rest.
                    val list = ArrayList<Any?>()
                    // Once this flag flips, the predicate is not called again. For example, shorts
                    // 1, 2, 5, 1 with a predicate true below 3 give [5, 1].
                    var keeping = false
                    for (s in shorts) {
                        if (keeping) {
                            list.add(ShortBoxer.box(s))
                        } else if (!(predicate.dispatch(47342, ShortBoxer.box(s)) as Boolean)) {
                            list.add(ShortBoxer.box(s))
                            keeping = true
                        }
                    }
                    return list
                }
                else -> return null
            }
        }
    }

    private fun detachView(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                // The layer is reset and the owner notified only if the view is still a direct
                // child of this owner. A view moved elsewhere is left untouched.
                if (target.parent == owner) {
                    target.setLayerType(View.LAYER_TYPE_NONE, null)
                    owner.dispatch(61399, target)
                }
                // Removal happens whether or not the view was still attached, so a task that found
                // nothing to do still leaves the pending list.
                owner.pendingTasks.remove(this)
                return null
            }
            else -> return null
        }
    }

    /**
     * Open so subclasses can change how calls are routed. By default it forwards to detachView
     * with the arguments spread.
     */
    open fun dispatchCall(i: Int, vararg os: Any?): Any? = detachView(i, *os)

    override fun run() {
        detachView(37706)
    }
}
