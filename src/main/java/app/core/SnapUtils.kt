/*
 * Exposes a static keyed dispatcher whose one case reads a LayoutInfo from an EventValue argument;
 * every other reduced key gives null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@BridgeSpecs
class LayoutInfoLookup private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySeed.value())) {
                3 -> (args[0] as EventValue).dispatch(49882) as LayoutInfo?
                else -> null
            }
        }
    }
}
