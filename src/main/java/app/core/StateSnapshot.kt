/*
 * A mutable version number and label with two helpers. The instance dispatcher copies the pair
 * into a new NamedCount. The companion turns a ShortArray into a set and runs a ListUtils
 * operation with an iterable of exclusions. It then returns that set.
 */
package app.core

@KeepMarker4
open class StateSnapshot {
    @JvmField
    var version: Int = 0

    @JvmField
    var label: String = ""

    fun dispatch(
        functionId: Int,
        vararg args: Any?
    ): Any? = when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
        // version becomes the count and label becomes the name; the snapshot itself is unchanged.
        1 -> NamedCount().apply {
            count = version
            name = label
        }
        else -> null
    }

    open fun call(functionId: Int, vararg args: Any?): Any? = dispatch(functionId, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(functionId: Int, vararg args: Any?): Any? =
            when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val universe = args[0] as ShortArray
                    val excluded = args[1] as Iterable<*>
                    val set = Marker32.shortsToSet(287779, universe) as Set<*>
                    // The Boolean result is discarded. The caller gets the set itself after
                    // ListUtils has acted on it.
                    ListUtils.dispatch(57559, set, excluded) as Boolean
                    set
                }
                else -> null
            }
    }
}
