/*
 * Forwards every change seen by this lifecycle Observer to the held fragment, which builds and
 * shows a linking-success alert. onChanged goes through the same action-code switch as the public
 * dispatch. The companion holds a delimiter split with an optional part limit and a running fold
 * over a short array that keeps each intermediate value.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment

@KeepMarker4
class LinkingSuccessObserver<T>(@JvmField val fragment: ProfileWalgreensFragment) :
	Observer<T> {

	private fun dispatchChange(action: Int, vararg args: Any?): Any? {
		when (action % (0x4f9f5f50 xor KeyState.key())) {
			2723 -> {
				fragment.buildAndShowLinkingSuccessAlert()
				return null
			}
			else -> return null
		}
	}

	fun dispatch(action: Int, vararg args: Any?): Any? {
		return dispatchChange(action, *args)
	}

	override fun onChanged(t: T) {
		// The new value is passed along, but the alert branch never reads it, so every change
		// triggers the same alert.
		dispatchChange(163877, t)
	}

	companion object {
		@JvmStatic
		fun dispatchListOps(action: Int, vararg args: Any?): Any? {
			when (action % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					// Splits the sequence on the delimiter, keeping at most `limit` parts when limit > 0
					val input = args[0] as CharSequence
					val delimiter = args[1] as String
					val ignoreCase = args[2] as Boolean
					val limit = args[3] as Int
					var start = 0
					var limited = true
					// A negative limit skips the search and reaches the exception below, whose
					// message ends with the limit. A limit of zero means no limit.
					if (limit >= 0) {
						var index = TextSearch.dispatch(356844, input, delimiter, 0, ignoreCase) as Int
						// With no match, or with limit 1, the whole input comes back as a
						// one-element list.
						if (index != -1 && limit != 1) {
							if (limit <= 0) {
								limited = false
							}
							var capacity = 10
							if (limited) {
								// Initial capacity is 10, or the limit when that is smaller; the
								// list still grows past it.
								capacity = if (limit > 10) 10 else limit
							}
							val result = ArrayList<String>(capacity)
							do {
								result.add(input.subSequence(start, index).toString())
								start = delimiter.length + index
								// Stops after limit - 1 pieces so the rest, delimiters included,
								// becomes the last piece: "a,b,c" split on "," with limit 2 gives
								// ["a", "b,c"].
								if (limited && result.size == limit - 1) {
									break
								}
								index = TextSearch.dispatch(356844, input, delimiter, start, ignoreCase) as Int
							} while (index != -1)
							// The tail after the last delimiter is always added, so a trailing
							// delimiter yields an empty last string.
							result.add(input.subSequence(start, input.length).toString())
							return result
						}
						return SingletonLists.of(input.toString())
					}
					val builder = StringBuilder()
					val key = KeyMix.apply(SeedProvider.current(), -5194).toShort()
					val codes = IntArray("".length)
					val cursor = CharCursor("")
					var count = 0
					while (cursor.hasNextChar()) {
						val c = cursor.nextChar()
						val glyph = GlyphMap.forChar(c)
						codes[count] = glyph.fromIndex(glyph.toIndex(c) + key + count)
						count++
					}
					throw IllegalArgumentException(
						builder.append(String(codes, 0, count)).append(limit).append('.').toString()
					)
				}
				3 -> {
					// Running fold over the shorts, starting with the initial value
					val values = args[0] as ShortArray
					var acc = args[1]
					val operation = args[2] as BinaryOp<Any?, Any?, Any?>
					// When this check on the array reports true, only the initial value is
					// returned and the operation is never called.
					if (ArrayChecks.dispatch(145808, values) as Boolean) {
						return SingletonLists.of(acc)
					}
					// Holds the initial value plus one entry per short: values [1, 2] starting at
					// 0 with addition give [0, 1, 3].
					val result = ArrayList<Any?>(values.size + 1)
					result.add(acc)
					for (i in values.indices) {
						acc = operation.invoke(acc, ShortBoxes.box(values[i]))
						result.add(acc)
					}
					return result
				}
				else -> return null
			}
		}
	}
}
