/*
 * Relays view holder changes from a GroupView to its item animator and layout manager.
 * handleTransition picks a branch by the selector reduced against KeyState.key(). Each of the
 * three branches that receive bounds passes false to the holder, asks the animator with the pre-
 * and post-layout bounds, and calls back into the host only when the animator returns true. The
 * fourth branch hands the holder's itemView and the host's recycler to the layout manager. The
 * companion returns the single byte of a one-element array.
 */
package app.core

/**
 * Passes view holder changes on to a [GroupView] and its animator.
 * Open for extension.
 */
@KeepMarker4
open class TransitionHandler(@JvmField val host: GroupView) : Dispatchable52 {
    private fun handleTransition(n: Int, vararg objects: Any?): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            709 -> {
                val holder = objects[0] as ViewHolder
                val preBounds = objects[1] as ViewBounds
                val postBounds = objects[2] as ViewBounds
                holder.dispatch(230249, false)
                val view = host
                val changed = view.changedAfterLayout
                val animator = view.itemAnimator
                // When changedAfterLayout is set, the animator receives the holder twice, once as
                // the old holder and once as the new one; otherwise it gets the three-argument
                // form.
                val shouldCreateVisible = if (changed) {
                    animator.dispatch(49897, holder, holder, preBounds, postBounds) as Boolean
                } else {
                    animator.dispatch(65247, holder, preBounds, postBounds) as Boolean
                }
                if (shouldCreateVisible) {
                    host.dispatch(341549)
                }
            }
            1000 -> {
                val holder = objects[0] as ViewHolder
                val view = host
                view.layoutManager.dispatch(295542, holder.itemView, view.recycler)
            }
            1427 -> {
                val holder = objects[0] as ViewHolder
                val preBounds = objects[1] as ViewBounds
                val postBounds = objects[2] as ViewBounds
                val view = host
                holder.dispatch(57584, false)

                if (view.itemAnimator.dispatch(103614, holder, preBounds, postBounds) as Boolean) {
                    view.dispatch(107492)
                }
            }
            3044 -> {
                val holder = objects[0] as ViewHolder
                val preBounds = objects[1] as ViewBounds
                val postBounds = objects[2] as ViewBounds
                // The recycler and the static GroupView call receive the holder before the
                // animator is asked about it.
                host.recycler.dispatch(19203, holder)
                val view = host
                GroupView.dispatchStatic(307087, view, holder)
                holder.dispatch(249434, false)

                if (view.itemAnimator.dispatch(234074, holder, preBounds, postBounds) as Boolean) {
                    view.dispatch(80633)
                }
            }
        }
        return null
    }

    override fun dispatch(n: Int, vararg objects: Any?): Any? {
        return handleTransition(n, *objects)
    }

    companion object {
        @JvmStatic
        fun singleByte(n: Int, vararg objects: Any?): Any? {
            return if (n % (0x4f9f5f50 xor KeyState.key()) == 2) {
                val bytes = objects[0] as ByteArray
                // Example: [7] returns 7, while an empty array or [1, 2] returns null.
                if (bytes.size == 1) bytes[0] else null
            } else null
        }
    }
}
