/*
 * Runs one indexed task under a temporary thread name. run sends a fixed selector to runWithName,
 * which calls the owner's handler with the index and target and then drops the index from the
 * owner's pending collection.
 */
package app.core

@KeepMarker4
class NamedTaskRunnable(
    val threadName: String,
    val owner: TaskOwner,
    val index: Int,
    val target: Keys
) : Runnable {

    // Runs the task under the given thread name and restores the old name afterwards
    private fun runWithName(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return when {
            int % (0x4f9f5f50 xor DispatchSeed.get()) == 3173 -> {
                val k = this.threadName
                val thread = Thread.currentThread()
                val name = thread.name
                thread.name = k
                try {
                    owner.handler.dispatch(
                        317523,
                        index,
                        target
                    )
                    // The removal holds the owner's lock and happens only after the handler
                    // returns normally. If the handler throws, the index stays pending, while the
                    // finally block still restores the name.
                    synchronized(owner) {
                        owner.pending.remove(index)
                    }
                } finally {
                    thread.name = name
                }

                null
            }

            else -> null
        }
    }

    fun dispatch(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return runWithName(
            int,
            *p1
        )
    }

    override fun run() = runWithName(
        356177
    ).let { }
}
