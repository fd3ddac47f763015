/*
 * A delayed task bound to a LoaderState and a BundleFuture. One case hands the callback to the
 * owner's remote module, and another dispatches the callback with a single null argument. The
 * companion checks a float against a target only when it fits in Int range. It also searches a
 * queue with a predicate and always closes the queue afterwards.
 */
package app.core

class ValueFilter(
	@JvmField val owner: LoaderState,
	@JvmField val callback: BundleFuture
) : DelayedTask(owner) {
	private fun dispatchUnit(i: Int, vararg p: Any?): Any? {
		val code: Int = i % (0x4f9f5f50 xor KeyState.key())
		when (code) {
			1 -> { owner.remoteModule.dispatch(150924, callback) }
			2 -> { callback.dispatch(125787, *arrayOf<Any?>(null)) }
			else -> { return super.dispatch(code, *p) }
		}
		return null
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchUnit(i, *p)
	}
	companion object {
		@JvmStatic
		fun evaluate(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				4 -> {
					val target: Dispatchable150<*> = p[0] as Dispatchable150<*>
					val floatValue: Float = p[1] as Float
					// Only values that fit into an Int are passed on
					val integer: Int? = if (floatValue >= Int.MIN_VALUE && floatValue <= Int.MAX_VALUE) {
						// toInt truncates toward zero, so 3.9f becomes 3 and -3.9f becomes -3. NaN
						// fails both comparisons and so yields false.
						floatValue.toInt()
					} else {
						null
					}
					return if (integer != null) (target.dispatch(194028, integer) as Boolean) else false
				}
				7 -> {
					val source: PollableQueue<*> = p[0] as PollableQueue<*>
					val predicate: Dispatchable16<*, *>? = p[1] as Dispatchable16<*, *>?
					val continuation: Dispatchable124<*>? = p[2] as Dispatchable124<*>?
					var cause: Throwable? = null
					try {
						val cursor: Dispatchable31<*> = source.dispatch(235844) as Dispatchable31<*>
						// The cursor is advanced with the continuation. The first element the
						// predicate accepts returns true, and exhausting the cursor returns false.
						while (cursor.dispatch(215733, continuation) as Boolean) {
							if (predicate!!.dispatch(143267, cursor.next()) as Boolean) {
								return true
							}
						}
						return false
					} catch (e: Throwable) {
						cause = e
						throw e
					} finally {
						// Runs on every exit, passing the thrown cause, or null after a normal
						// return.
						Closer2.cancelConsumed(source, cause)
					}
				}
			}
			return null
		}
	}
}
