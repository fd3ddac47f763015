/*
 * LiveData observer that applies a Tag2's three visibility values to the fragment's layout group,
 * its web view and the given group. onChanged forwards each emitted value into dispatch with a
 * fixed code, so the value must be a Tag2 when the applying case runs. The companion folds two
 * Dispatchable134 states.
 */
package app.core

import android.view.ViewGroup
import androidx.lifecycle.Observer

@KeepMarker4
class VisibilityObserver<T>(@JvmField val fragment: RxRefillFragment, @JvmField val group: ViewGroup) : Observer<T> {

    fun dispatch(i: Int, vararg o: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2723 -> {
                val f = o[0] as Tag2

                fragment.layoutGroup.run {
                    visibility = f.layoutVisibility
                }

                (RxRefillFragment.dispatchStatic(322496, fragment) as AssetWebView).run { visibility = f.webViewVisibility }
                group.run { visibility = f.groupVisibility }
                return null
            }
            else -> return null
        }
    }

    /**
     * Passes every emitted value, null included, unchanged into dispatch.
     */
    override fun onChanged(t: T?) {
        dispatch(321194, t)
    }

    companion object {
        /**
         * Returns the first state as is when the second is Defaults2.instance; otherwise the
         * second merges the first through ComposeFunction.instance. For example, folding x with
         * Defaults2.instance yields x.
         */
        @JvmStatic fun foldStates( i: Int, vararg o: Any?) : Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val x = o[0] as Dispatchable134?

                    return (o[1] as Dispatchable134).let { x1 ->
                        if (x1 !== Defaults2.instance)
                            x1.dispatch(383475, x, ComposeFunction.instance) as Dispatchable134
                        else
                            x
                    }
                }
                else -> return null
            }
        }
    }

}
