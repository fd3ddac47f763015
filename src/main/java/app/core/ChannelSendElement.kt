/*
 * Pairs a channel iterator with a continuation and handles token-selected send steps. Each branch
 * tries the continuation through dispatch and, on a non-null token, stores a value in
 * channel.value and hands the token back. Unmatched remainders go to super.dispatch with the
 * remainder, not the original token.
 */
package app.core

import kotlinx.coroutines.internal.recoverStackTrace

@KeepMarker4
class ChannelSendElement<E>(
	@JvmField
	val channel: ChannelIterator<E>,
	@JvmField
	val continuation: Cancellable4<Boolean>
) : AbstractDelegate<E>() {
	private fun handle(_token: Int, vararg args: Any?): Any? {
		val key = _token % (0x4f9f5f50 xor KeyState.key())
		return when(key) {
			22 -> {
				val failure = args[0] as Failure<*>
				val token: Any?
				if (failure.cause == null) {
					// With no cause, the continuation is tried with false. Otherwise the cause's
					// throwable is passed through recoverStackTrace and sent.
					token = ResumeHelper.invokeDefault(157320, continuation, false, null, 2, null)
				} else {
					token = continuation.dispatch(189187, recoverStackTrace(failure.dispatch(53744) as Throwable, continuation))
				}
				// A null token means nothing is stored and nothing is passed back.
				if (token != null) {
					channel.value = failure
					continuation.dispatch(121411, token)
				}
				null
			}
			652 -> {
				val value = args[0]
				val idempotent = args[1]
				var token = continuation.dispatch(123479, true, idempotent)
				if (token != null) {
					// With an idempotent argument, the value is paired with the token instead of
					// being stored, and branch 2411 unpacks that pair.
					if (idempotent != null) {
						token = KeyValuePair3(token, value)
					} else {
						channel.value = value
					}
				}
				token
			}
			2411 -> {
				var token = args[0]
				if (token is KeyValuePair3<*>) {
					channel.value = token.value
					token = token.key
				}
				continuation.dispatch(155944, token)
				null
			}
			3460 -> {
				val h = PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19598).toShort()
				val tl = ""
				val checksums = IntArray(tl.length)
				var i = 0
				val iterator = CharCursor(tl)
				while (iterator.hasNext()) {
					val codePoint = iterator.nextChar()
					val category = CodePointCategory.of(codePoint)
					checksums[i] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(h.toInt(), i))
					i = IntMath2.add(i, 1)
				}
				String(checksums, 0, i)
			}
			else -> super.dispatch(key, *args)
		}
	}
	override fun dispatch(_token: Int, vararg args: Any?): Any? {
		return handle(_token, *args)
	}
	override fun toString(): String {
		// A null or non-String result makes this cast throw.
		return handle(84037) as String
	}
}
