/*
 * Wraps a Sink2 so each close, flush and write calls a TimeoutWatchdog before the operation, again
 * with true after success, and with false on any failure. An IOException is passed through the
 * watchdog before it is rethrown. Writes are split into chunks of about 64 KiB, cut at segment
 * boundaries. The static helper returns an entry picked from a holder's group list, or null when a
 * step fails.
 */
package app.core

import java.io.IOException

class TimedSink(@JvmField val timeout: TimeoutWatchdog, @JvmField val sink: Sink2) : Sink2
{
	private fun handle(id: Int, vararg args: Any?): Any?
	{
		var result: Any? = null
		when (id % (0x4f9f5f50 xor DispatchKey.get()))
		{
			869 -> result = timeout
			1549 -> {
				timeout.dispatch(376038)
				try {
					try {
						sink.close()
					} catch (e: IOException) {
						// The exception that propagates is whatever the watchdog returns for the
						// IOException, and the outer catch still reports failure with false.
						throw timeout.dispatch(264767, e) as IOException
					}
				} catch (e: Throwable) {
					timeout.dispatch(303138, false)
					throw e
				}
				timeout.dispatch(199539, true)
			}
			1817 -> {
				timeout.dispatch(118959)
				try {
					try {
						sink.flush()
					} catch (e: IOException) {
						throw timeout.dispatch(176516, e) as IOException
					}
				} catch (e: Throwable) {
					timeout.dispatch(149658, false)
					throw e
				}
				timeout.dispatch(130473, true)
			}
			3390 -> {
				val source = args[0] as Source2
				var byteCount = args[1] as Long
				// byteCount is checked against the source's reported size, with offset 0, before
				// any data moves.
				BoundsCheck.dispatchStatic(207208, source.dispatch(11536) as Long, 0L, byteCount)
				while (byteCount > 0L) {
					// Write at most 64 KiB at once, ending on a segment boundary.
					var toWrite = 0L
					var segment = source.head!!
					while (toWrite < 65536L) {
						// Example: with 8192-byte segments and byteCount 100000, eight segments
						// make a first chunk of 65536, and the next pass writes the remaining
						// 34464.
						toWrite += (segment.limit - segment.pos).toLong()
						if (toWrite >= byteCount) {
							toWrite = byteCount
							break
						}
						segment = segment.next!!
					}
					timeout.dispatch(276276)
					try {
						try {
							sink.dispatch(252795, source, toWrite)
						} catch (e: IOException) {
							throw timeout.dispatch(237908, e) as IOException
						}
					} catch (e: Throwable) {
						timeout.dispatch(115125, false)
						throw e
					}
					// byteCount shrinks only after a successful write, because a failure leaves
					// the loop through the rethrow.
					byteCount -= toWrite
					timeout.dispatch(7689, true)
				}
			}
			3460 -> result = SaltDecoder.decode("", (DispatchKey.get() xor 25994).toShort()) + sink + ""
			else -> return null
		}
		return result
	}

	override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

	override fun close() { handle(369901) }

	override fun flush() { handle(324125) }

	override fun toString(): String = handle(191473) as String

	companion object
	{
		@JvmStatic
		fun dispatchStatic(id: Int, vararg args: Any?): Any? =
			when (id % (0x4f9f5f50 xor DispatchKey.get()))
			{
				2 -> {
					val holder = args[0] as StateHolder
					var entry: GroupEntry? = null
					// The result stays null when the check is false, the group is null or its list
					// is null.
					if (holder.dispatch(219713) as Boolean) {
						val group: EntryGroup? = holder.dispatch(4705) as ConcreteEntryGroup?
						if (group != null) {
							val list = group.dispatch(330240) as List<*>?
							if (list != null) {
								entry = ListAccess.pick(list) as GroupEntry?
							}
						}
					}
					entry
				}
				else -> null
			}
	}
}
