/*
 * A coroutine step that, on its first resume, checks the incoming result and calls the delegate
 * block with itself as the continuation. On its second resume it checks the result and returns it.
 * Every entry point goes through resume, which picks a branch by op modulo a value derived from
 * KeyState.key() and forwards any other key to the parent dispatch. The companion holds a static
 * helper that extracts a lone element from an iterable.
 */
package app.core

/**
 * Suspend step that runs [delegate] with itself as continuation and hands back the result once resumed.
 */
@KeepMarker4
class ChainedSuspendLambda(
        @JvmField val source: Dispatchable124<*>?,
        @JvmField val mapper: HandleContext?,
        completion: Dispatchable124<*>?,
        context: HandleContext?,
        @JvmField val delegate: SuspendBlock?,
) : SuspendStep(completion, context) {

	/**
	 * Tracks progress: 0 before the delegate is called, 1 while waiting to be resumed, and 2 after
	 * the second resume.
	 */
	@JvmField
	var state: Int = 0

	private fun resume(op: Int, vararg args: Any?): Any? {
		val key = op % (0x4f9f5f50 xor KeyState.key())
		return when (key) {
			3 -> {
				var result = args[0]
				val current = state
				// Any state other than 0 or 1 means the step is being resumed after it finished,
				// and this is rejected with IllegalStateException.
				if (current != 0) {
					if (current != 1) {
						val seed = KeyState.key()
						val message = StringCipher.decode("",
								((seed or 0x141b) and (seed.inv() or 5147.inv())).toShort()).toString()
						throw IllegalStateException(message)
					}
					state = 2
					ResultChecks.throwIfFailure(result)
				} else {
					// State is advanced before the delegate runs, so a resume triggered by the
					// delegate lands in the second-resume branch.
					state = 1
					ResultChecks.throwIfFailure(result)
					val block = delegate
					// A null delegate raises CastFailureException instead of being called.
					if (block == null) {
						val mask = MaskOps.mask(KeyState.key(), 8813).toShort()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasMore()) {
							val code = reader.nextCode()
							val codec = CharCodec.forCode(code)
							val decoded = codec.decodeChar(code)
							// adds count to mask without the + operator
							var sum = mask.toInt()
							var carry = count
							while (carry != 0) {
								val partial = sum xor carry
								carry = (sum and carry) shl 1
								sum = partial
							}
							codes[count] = codec.encodeChar(sum + decoded)
							count = AddOps.add(count, 1)
						}
						throw CastFailureException(String(codes, 0, count))
					}
					// Whatever the delegate returns is passed back unchanged as this call's
					// result.
					result = (ArityCheck.verify(276266, block, 1) as SuspendBlock).call(81875, this)
				}
				result
			}
			else -> super.dispatch(key, *args)
		}
	}

	override fun dispatch(op: Int, vararg args: Any?): Any? {
		return resume(op, *args)
	}

	@KeepMarker4
	override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
		return resume(134298, result)
	}

	companion object {
		/** Returns the only element of the given iterable, or null when it is empty or has more than one. */
		@JvmStatic
		fun singleDispatch(op: Int, vararg args: Any?): Any? {
			return when (op % (0x4f9f5f50 xor KeyState.key())) {
				8 -> {
					val iterable = args[0] as Iterable<*>
					var single: Any? = null
					// Lists are checked by size directly, while other iterables are probed with at
					// most two hasNext calls.
					if (iterable is List<*>) {
						if (iterable.size == 1) {
							single = iterable[0]
						}
					} else {
						val iterator = iterable.iterator()
						if (iterator.hasNext()) {
							val first = iterator.next()
							if (!iterator.hasNext()) {
								single = first
							}
						}
					}
					single
				}
				else -> null
			}
		}
	}
}
