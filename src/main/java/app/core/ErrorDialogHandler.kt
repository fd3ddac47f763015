/*
 * Three-argument callback that shows a network error dialog with two decoded texts when the
 * session's host has a view model. Its companion either forwards a comparable array or throws when
 * none is given. Both decoding loops map each character through its codec, shifted by a key and by
 * the character's position.
 */
package app.core

@KeepMarker4
class ErrorDialogHandler(
	@JvmField val session: ContextInitializer2
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
	private fun handleError(status: String, message: String, code: Int): UnitValue {
		val baseViewModel = session.host.baseViewModel
		// Without a view model nothing is shown, and the call still returns UnitValue.
		if (baseViewModel != null) {
			val firstKey = (CipherSeed.value() xor 0x5e4c).toShort()
			val secondKey = MixOps.combine(CipherSeed.value(), 29016).toShort()
			val chars = IntArray("".length)
			val cursor = CharCursor("")
			var count = 0
			while (cursor.hasNext()) {
				val c = cursor.next()
				val codec = CharCodec.forChar(c)
				// Each output character adds the first key and its index to the character's
				// ordinal, then adds the second key.
				chars[count] = codec.charFor(AddOps.add(firstKey + count, codec.ordinalOf(c)) + secondKey)
				count = AddOps.add(count, 1)
			}
			val firstArgument = String(chars, 0, count)
			val salt = CipherSalt.value()
			baseViewModel.showNetworkErrorDialog(
				firstArgument,
				PairKeyDecoder.decode("", (salt xor 0x708).toShort(), (CipherSalt.value() xor 0x2fbc).toShort())
			)
		}
		return UnitValue
	}

	override fun dispatch(i: Int, vararg os: Any?): Any? {
		val index = i % (0x4f9f5f50 xor DispatchKey.value())
		return when (index) {
			513 -> handleError(os[0] as String, os[1] as String, (os[2] as Number).toInt())
			else -> super.dispatch(index, *os)
		}
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			when (i % (0x4f9f5f50 xor DispatchKey.value())) {
				2 -> {
					val comparables = os[0] as Array<Comparable<*>>?
					if (comparables != null) {
						ComparableArrays.staticDispatch(280106, comparables)
						return null
					}
					val key = (DispatchKey.value() xor 0x4521).toShort()
					val chars = IntArray("".length)
					val cursor = CharCursor("")
					var count = 0
					while (cursor.hasNext()) {
						val c = cursor.next()
						val codec = CharCodec.forChar(c)
						chars[count] = codec.charFor(codec.ordinalOf(c) - PlusOps.plus(key.toInt(), count))
						count = SumOps.sum(count, 1)
					}
					val text = String(chars, 0, count)
					throw MissingValueException(text)
				}
				else -> return null
			}
		}
	}
}
