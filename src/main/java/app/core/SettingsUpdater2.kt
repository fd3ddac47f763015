/*
 * Runnable that, when run, sends a code to updateSettings, whose branch 3173 applies enabled to
 * owner. It makes three owner calls, logs the flag through the owner's verbose logger, passes the
 * flag to a ComponentBase taken from the owner, and reinitializes the owner. The companion adds
 * each transformed map entry to a given collection.
 */
package app.core

/**
 * Runnable that propagates [enabled] to [owner] and its components.
 */
class SettingsUpdater2(
    @JvmField val owner: AppMeasurementImpl,
    @JvmField val enabled: Boolean
) : Runnable {
    fun dispatch(i: Int, vararg objArr: Any?): Any? = updateSettings(i, *objArr)
    private fun updateSettings(i: Int, vararg objArr: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            3173 -> {
                val target = owner
                val isEnabled = enabled
                target.invoke4(134332)
                target.invoke4(172700)
                target.invoke4(23067)
                val traceLogger = (target.invoke4(307319) as AppLogger).verboseLogger
                val boxedEnabled: Boolean = isEnabled
                val seed1: Int = RandomSeeds.nextSeed()
                val seed2: Int = RandomSeeds.nextSeed()
                // The message text is built at run time from two fresh seeds, and the flag is
                // passed with it as a separate argument.
                traceLogger.invoke(69068, TextCodecKt.decodeString("", ((31441.inv() and seed1) or (seed1.inv() and 0x7ad1)).toShort(), ((13123.inv() and seed2) or (seed2.inv() and 0x3343)).toShort()), boxedEnabled)
                (target.invoke4(264794) as ComponentBase).dispatch(226387, isEnabled)
                AppMeasurementImpl.initialize(target)
            }
        }
        return null
    }
    companion object {
        /** Adds the transformed entries of a map to a collection and returns the collection. */
        @JvmStatic
        fun collectEntries(i: Int, vararg objArr: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val map = objArr[0] as Map<*, *>
                    val collection = objArr[1] as MutableCollection<Any?>
                    val transform = objArr[2] as Dispatchable16<*, *>
                    for (entry in map.entries) {
                        collection.add(transform.dispatch(373487, entry))
                    }
                    // The collection passed in is returned, so an empty map leaves it unchanged.
                    return collection
                }

                else -> return null
            }
        }
    }

    override fun run() {
        updateSettings(7010)
    }
}
