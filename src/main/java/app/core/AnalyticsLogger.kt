package app.core

import android.os.Bundle

/** Forwards events to the [delegate] and identifies itself by the delegate's identity. */
@Keep2
class AnalyticsLogger(@JvmField val delegate: Callback2) : EventListenerBase() {

    override fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        delegate.onEvent(origin, name, params, timestamp)
    }

    override fun id(): Int = System.identityHashCode(delegate)

    companion object {
        /**
         * Returns [p] remapped by the mapper for its holder type when its key, or its root's key,
         * is registered; otherwise `null`.
         */
        @JvmStatic
        fun resolveEligible(p: Holder3): Holder3? {
            if (HandleRegistry.handles.contains(p.key()) || OwnerRegistry.handles.contains(p.root().key())) {
                val mapper = when (p) {
                    is PrimaryHolder, is MirroredHolder -> PrimaryHolderMapper
                    is SecondaryHolder -> SecondaryHolderMapper
                    else -> return null
                }
                return p.remap(transform = mapper)
            }
            return null
        }
    }
}
