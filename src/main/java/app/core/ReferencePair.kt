/*
 * Pairs a ClassId key with an optional ConfigSnapshot, and bases equality and hashing on the key
 * alone. The companion forwards a random source and an upper bound to FlagEvaluator.checkedRange.
 */
package app.core

@KeepMarker4
class ReferencePair(
	@KeepMarker4 @JvmField val key: ClassId,
	@KeepMarker4 @JvmField val value: ConfigSnapshot?
) {
	fun dispatch(action: Int, vararg args: Any?): Any? {
		return dispatchKeyed(action, *args)
	}

	private fun dispatchKeyed(action: Int, vararg args: Any?): Any? {
		when (action % (0x4f9f5f50 xor KeyState.key())) {
			1749 -> {
				// Only the key takes part in equality
				val other = args[0]
				return other is ReferencePair && key == other.key
			}
			2175 -> {
				// Hashing only the key keeps hashCode consistent with equals, so pairs with the
				// same key but different values are interchangeable in hashed collections.
				return key.hashCode()
			}
			else -> return null
		}
	}

	override fun equals(@KeepMarker4 other: Any?): Boolean {
		return dispatchKeyed(339405, other) as Boolean
	}

	override fun hashCode(): Int {
		return dispatchKeyed(343668) as Int
	}

    companion object {
        @JvmStatic
        fun getLongFrom(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Passes 0 as the lower bound and args[1] as the upper bound, and the result
                    // must come back as a Long or the cast throws.
                    return FlagEvaluator.checkedRange(34535,
                        args[0] as Random2,
                        0L, args[1] as Long
                    ) as Long
                }
                else -> return null
            }
        }
    }
}
