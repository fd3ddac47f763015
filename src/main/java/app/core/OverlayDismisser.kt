/*
 * Finishes hiding an overlay. When dispatched with its matching case, it restores translations,
 * hides the view, clears pending state and hands the pending argument to a one-shot callback;
 * other cases go to Hideable. A static helper either processes a range of a long array or reads
 * one character.
 */
package app.core

import android.view.View

open class OverlayDismisser(@JvmField val state: OverlayState) : Hideable() {

    override fun dispatch(id: Int, vararg args: Any?): Any? = hide(id, *args)

    // Resets the overlay views and releases pending state once hiding has finished.
    private fun hide(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor DispatchKey.value())
        when (caseId) {
            1724 -> {
                val overlay = args[0] as View
                // Translations are reset only if an animation was running and an anchor exists;
                // otherwise both views keep their current offsets.
                if (state.animating) {
                    val anchor = state.anchorView
                    if (anchor != null) {
                        anchor.translationY = 0f
                        state.view.translationY = 0f
                    }
                }
                state.view.visibility = View.GONE
                state.view.dispatch(61395, false)
                state.pending = null
                // The callback gets the stored argument once, and then both are cleared, so a
                // later hide has nothing left to deliver.
                state.dispatcher?.let { cb ->
                    cb.dispatch(303524, state.pendingArg)
                    state.pendingArg = null
                    state.dispatcher = null
                }
                state.releasable?.let { Por1Diagnostics.recycle(134394, it) }
                return null
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    companion object {
        // Selects the static operation for the given id.
        @JvmStatic
        fun copyLongs(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val source = args[0] as LongArray
                    val range = args[1] as IndexSpan
                    // A LongArray is first obtained from source and range, then passed through
                    // LongArrays before being returned.
                    result = LongArrays.staticDispatch(199526, LongArrayRanges.call(126623, source, range) as LongArray) as LongArray
                }
                5 -> result = (args[0] as CharSequence)[args[1] as Int]
                else -> return null
            }
            return result
        }
    }
}
