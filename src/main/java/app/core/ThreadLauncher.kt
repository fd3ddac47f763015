/*
 * Builds a thread around a block. A bit mask of defaults is applied first, then only the options
 * that were given are set, and the thread is started on request.
 */
package app.core

@KeepMarker4
object ThreadLauncher {
	@JvmStatic
	fun staticDispatch(i: Int, vararg os: Any?): Any? {
		when (i % (0x4f9f5f50 xor DispatchKey.value())) {
			1 -> {
				var start = os[0] as Boolean
				var daemon = os[1] as Boolean
				var loader = os[2] as ClassLoader?
				val name = os[3] as String?
				var priority = os[4] as Int
				val block = os[5] as ThreadBody
				val mask = os[6] as Int
				// each set bit of the mask replaces one argument with its default
				if ((1 and mask) != 0) {
					start = true
				}
				if (BitOps.intersect(mask, 2) != 0) {
					daemon = false
				}
				var threadName: String? = null
				if ((mask and 4) != 0) {
					loader = null
				}
				// Bit 8 works the other way: the name is kept only when the bit is clear, and
				// otherwise it stays null.
				if ((8 and mask) == 0) {
					threadName = name
				}
				if ((mask and 16) != 0) {
					priority = -1
				}
				return createThread(start, daemon, loader, threadName, priority, block)
			}
			else -> return null
		}
	}

	@JvmStatic
	fun createThread(
		start: Boolean,
		daemon: Boolean,
		loader: ClassLoader?,
		threadName: String?,
		priority: Int,
		block: ThreadBody
	): Thread {
		val thread: Thread = BlockThread(block)
		if (daemon) {
			thread.isDaemon = true
		}
		// Zero or a negative value, such as the -1 default, keeps the priority inherited from the
		// creating thread; for example, mask 16 gives -1 and skips this step.
		if (priority > 0) {
			thread.priority = priority
		}
		if (threadName != null) {
			thread.name = threadName
		}
		if (loader != null) {
			thread.contextClassLoader = loader
		}
		if (start) {
			thread.start()
		}
		return thread
	}
}
