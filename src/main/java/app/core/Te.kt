/*
 * Exposes the owner's current snapshot, and a float-array helper, through selector-based dispatch.
 * dispatch forwards to getSnapshot, which returns null when the owner has no snapshotProvider.
 * Otherwise it queries the provider and casts the answer to PopupItemHandler. The companion turns
 * a FloatArray into a set through FloatSets and then into a List.
 */
package app.core

/**
 * Reads the current snapshot from the owner's [SnapshotProvider].
 * Open for extension.
 */
@KeepMarker4
open class StateSource(@JvmField val owner: SwipeHost) : ActionDispatcher5() {
    private fun getSnapshot(i: Int, vararg objects: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val provider = owner.snapshotProvider
                return if (provider != null) {
                    // The non-null cast throws if the provider answers with anything other than a
                    // PopupItemHandler, null included.
                    provider.dispatch(38371) as PopupItemHandler
                } else {
                    null
                }
            }
        }
        return null
    }

    override fun dispatch(m: Int, vararg objects: Any?): Any? {
        return getSnapshot(m, *objects)
    }

    companion object {
        @JvmStatic
        fun toList(i: Int, vararg objects: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = objects[0] as FloatArray
                    val set = FloatSets.toLinkedFloatSet(241733, values) as Set<*>
                    GestureHelper.toList(329989, set) as List<*>
                }
                else -> null
            }
        }
    }
}
