/*
 * Holds the session's config, transport and lazy state source, and exposes them, or parts of them,
 * by token through dispatch. The companion adds static helpers for a minimum over a LongArray and
 * a suffix substring.
 */
package app.core

class Session(
	@JvmField
	val config: ServiceBundle,
	@JvmField
	val transport: Dispatcher62,
	@JvmField
	val source: LazyValue<StateLookup>
) {

    @JvmField
	val fallbackSource: LazyValue<StateLookup> = source

    @JvmField
	val handler = ViewResolver(this, transport)

	// Returns the member selected by the token.
	private fun fieldByIndex(_token: Int, vararg args: Any): Any? {
		return when(_token % (0x4f9f5f50 xor KeyState.key())) {
			1 -> config
			2 -> fallbackSource.value
			3 -> source
			4 -> config.writer
			5 -> config.connection
			6 -> transport
			else -> null
		}
	}

	fun dispatch(_token: Int, vararg args: Any): Any? {
		return fieldByIndex(_token, *args)
	}

	companion object {
		fun process(_token: Int, vararg args: Any): Any? {
			when(_token % (0x4f9f5f50 xor KeyState.key())) {
				8 -> {
					// Smallest element compared as unsigned, or null for an empty array.
					val ts = args[0] as LongArray
					if (AuthorizeSharingCall.isEmpty(287778, ts) as Boolean) {
						return null
					}
					var min = LongArrays.staticDispatch(111275, ts, 0) as Long
					// Element 0 seeds min, so the range starts at 1. If lastIndex is 0, the range
					// is empty and that single element is boxed and returned.
					for (i in 1..(ArrayOps3.lastIndex(203393, ts) as Int)) {
						val current = LongArrays.staticDispatch(111275, ts, i) as Long
						if ((UnsignedLongs.compare(92089, min, current) as Int) > 0) {
							min = current
						}
					}
					return UnsignedValues.box(min)
				}
				9 -> {
					val s = args[0] as String
					val startIndex = args[1] as Int
					// A startIndex equal to the length yields an empty string, and one outside
					// 0..length makes substring throw.
					return s.substring(startIndex)
				}
			}
			return null
		}
	}
}
