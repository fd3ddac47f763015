/*
 * Handles a view holder detaching from the container. It clears the holder's links, and when flag
 * bit 16 is unset it tries to remove the view through the child helper. The companion checks a
 * StateInfo against two thresholds.
 */
package app.core

open class ViewRemovalHandler(@JvmField val container:GroupView) :
    Dispatchable {

    private fun onViewDetached(holder: ViewHolder) {
        holder.dispatch(23051, true)
        // shadowedHolder is cleared only when linkedHolder is unset; linkedHolder is cleared in
        // either case.
        if (holder.shadowedHolder != null && holder.linkedHolder == null) {
            holder.shadowedHolder = null
        }
        holder.linkedHolder = null
        val flags = holder.flags
        if (flags and 16 == 0) {
            val group = container
            val view = holder.itemView
            // This call and the one after it bracket the removal attempt; the second receives
            // whether removal failed.
            group.dispatch(368441)
            val removed = group.childHelper.dispatch(230233, view) as Boolean
            if (removed) {
                val removedHolder = GroupView.dispatchStatic(372300, view) as ViewHolder?
                group.infoStore.dispatch(303141, removedHolder)
                group.infoStore.dispatch(141983, removedHolder)
            }
            group.dispatch(257169, !removed)
            // If the helper did not remove the view, it is removed as a detached child without
            // animation.
            if (!removed && holder.dispatch(23) as Boolean) {
                container.removeDetachedView(holder.itemView, false)
            }
        }
    }

    override fun dispatch(event: Int, vararg args: Any?): Any? {
        when (event % (0x4f9f5f50 xor PrimarySeed.value())) {
            3516 -> onViewDetached(args[0] as ViewHolder)
        }
        return null
    }

    companion object {
        /**
         * Routes an event code to the matching static check.
         */
        @JvmStatic
        fun dispatchStatic(event: Int, vararg args: Any?): Any? =
            when (event % (0x4f9f5f50 xor PrimarySeed.value())) {
                2 -> hasRequiredState(args[0] as StateInfo)
                else -> null
            }

        @JvmStatic
        fun hasRequiredState(info: StateInfo): Boolean {
            // The first result must be exactly 1 and the second at least 4: 1 and 4 pass, while 1
            // and 3 fail.
            return info.dispatch(69067) as Int == 1 && info.dispatch(264755) as Int >= 4
        }
    }
}
