/*
 * Removes a popup host's global layout listener when a watched view is detached, then unregisters
 * itself from that view. A code-keyed dispatch routes calls to the attach and detach callbacks. A
 * static dispatch routes to a helper that keys a map by transformed long values.
 */
package app.core

import android.view.View

@KeepMarker4
open class AttachStateListener(val host: ListPopupMenu) : View.OnAttachStateChangeListener {

    companion object {
        // Routes an encoded call code to the matching static helper.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor RandomSeeds.nextSeed())) {
                2 -> mapLongs(args[0] as LongArray, args[1] as Dispatchable16<Long, Any?>)
                else -> null
            }

        /**
         * Builds an insertion-ordered map from each transformed value to its source long. When two
         * inputs transform to the same key, the later input wins. Initial capacity is never below
         * 16.
         */
        private fun mapLongs(
            input: LongArray,
            transform: Dispatchable16<Long, Any?>
        ): Map<Any?, Long> = LinkedHashMap<Any?, Long>(MapCapacity.forSize(input.size)
            .takeIf { it >= 16 } ?: 16).also { map -> input.forEach { map[transform.dispatch(312095, it)] = it } }
    }

    // Routes an encoded call code to the matching callback.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RandomSeeds.nextSeed())) {
            2882 -> onViewAttachedToWindow(args[0] as View)
            2883 -> onViewDetachedFromWindow(args[0] as View)
        }
        return null
    }

    override fun onViewAttachedToWindow(v: View) {
        // Nothing to do until the view is detached.
    }

    @Suppress("DEPRECATION")
    override fun onViewDetachedFromWindow(v: View) {
        if (host.observer != null) {
            // If the stored observer is no longer alive, the view's current observer replaces it,
            // because calling remove on a dead ViewTreeObserver throws IllegalStateException.
            if (!host.observer!!.isAlive) {
                host.observer = v.viewTreeObserver
            }
            host.observer!!.removeGlobalOnLayoutListener(host.layoutListener)
        }
        // Unregistering here stops a later reattach and detach of the same view from running this
        // removal again.
        v.removeOnAttachStateChangeListener(this)
    }
}
