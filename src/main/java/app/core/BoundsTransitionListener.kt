/*
 * Listens to an animator used with a ChangeBounds transition. When the animator ends without a
 * prior cancel, it hands startRect and the four stored edges to view helpers for targetView.
 * Cancel and end callbacks both route into one handler. That handler picks its branch from id
 * modulo a KeyState-derived value: one remainder sets cancelled, and the other does the end work
 * only while cancelled is false. The companion holds collection helpers: an index-aware IntArray
 * filter and a single-item lookup.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.View

import androidx.transition.ChangeBounds

@KeepMarker4
open class BoundsTransitionListener(
        val changeBounds: ChangeBounds,
        val targetView: View,
        val startRect: Rect,
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int) : AnimatorListenerAdapter() {

    /**
     * Set by the cancel branch; once true, later end calls skip restoring the view bounds.
     */
    var cancelled: Boolean = false
    companion object {
        fun dispatchCollectionOp(id: Int, vararg args: Any?): Any? {
            val op = id % (0x4f9f5f50 xor KeyState.key())
            if (op == 2) {
                // Op 2 filters codes into the caller's collection and returns that same
                // collection, so the caller's collection is mutated.
                val codes = args[0] as IntArray
                val collection = args[1] as MutableCollection<Any?>
                val efk = args[2] as BinaryOp<Any?, Any?, Any?>
                var index = 0
                for (code in codes) {
                    // next is computed before the predicate runs, so the index advances whether or
                    // not the code is kept.
                    val next = AddOps.add(index, 1)
                    // The predicate receives (position, boxed code); for codes [5, 8, 3] and a
                    // predicate accepting even positions, 5 and 3 are added.
                    if ((efk.invoke(index, IntBox.box(code)) as Boolean)) {
                        collection.add(IntBox.box(code))
                    }
                    index = next
                }
                return collection
            } else if (op == 3) {
                // Op 3 reads at most two items: an empty sequence throws NoSuchElementException,
                // and a second item throws IllegalArgumentException.
                val items = args[0] as ItemSequence<*>
                val it = items.iterator()
                val single: Any? = if (it.hasNext()) {
                    it.next()
                } else {
                    throw NoSuchElementException(MessageDecoder.decode("", ForwardingCollection.xor(KeySeed.current(), -31040).toShort()))
                }
                if (it.hasNext()) {
                    throw IllegalArgumentException(NoticeDecoder.decode("", ViewStyle.mix(KeyOffset.current(), 4232).toShort()))
                }
                return single
            }
            return null
        }
    }

    private fun handleAnimationEnd(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        if (op != 2703) {
            if (op != 2704) {
                return null
            }
            // The end work runs only if no cancel was seen, so a cancelled transition leaves the
            // view where the cancel left it.
            if (!this.cancelled) {
                ViewReflect.apply(161266, this.targetView, this.startRect)
                // Passes the stored left, top, right and bottom to ViewUtils3.viewCompat for
                // targetView, after startRect was applied on the line before.
                ViewUtils3.viewCompat(161162, this.targetView, this.left, this.top, this.right, this.bottom)
            }
        } else {
            this.cancelled = true
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handleAnimationEnd(id, *args)
    }

    override fun onAnimationCancel(animator: Animator) {
        handleAnimationEnd(136998, animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        handleAnimationEnd(340360, animator)
    }
}
