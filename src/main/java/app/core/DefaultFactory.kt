/*
 * Maps integer operation codes to results. The instance path reduces a code modulo a seed-derived
 * divisor and produces an IntPair6 for one case, while the static resolveRef path unwraps metadata
 * taken from an AbstractValue. Any other remainder yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Retained
class DefaultFactory private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun createInstance(selector: Int, vararg input: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor SeedRegistry.current())) {
            1 -> IntPair6.dispatchStatic(349170) as IntPair6?
            else -> null
        }
    }

    fun dispatch(encodedOp: Int, vararg operands: Any?): Any? {
        return createInstance(encodedOp, *operands)
    }

    companion object {
        @JvmStatic
        fun resolveRef(flag: Int, vararg args: Any?): Any? {
            // Only remainder 4 proceeds. A null decoder matches neither type check, so it throws
            // ParcelException like any other unrecognised node.
            return if (flag % (0x4f9f5f50 xor SeedRegistry.current()) != 4) {
                null
            } else {
                val state = args[0] as AbstractValue
                when (val decoder = state.encodeMetadata(61398) as MetadataNode?) {
                    is PairedState -> decoder.secondary
                    is Description -> decoder
                    else -> throw ParcelException()
                }
            }
        }
    }
}
