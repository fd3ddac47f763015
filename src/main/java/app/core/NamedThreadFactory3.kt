/*
 * Creates threads that all carry the given name and daemon flag, for any code that accepts a
 * ThreadFactory. newThread routes through createThread with a fixed selector, and dispatch exposes
 * the same routine to callers. The companion's retainCommon calls retainAll against a hash set
 * built from an iterable.
 */
package app.core

import java.util.concurrent.ThreadFactory

@KeepMarker4
class NamedThreadFactory3(
    @JvmField val threadName: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {

    /**
     * The result is cast to Thread, so if selector 263521 does not reach the 2605 branch for the
     * current KeyState.key(), the null that comes back makes the cast throw.
     */
    override fun newThread(runnable: Runnable): Thread =
        createThread(263521, runnable) as Thread

    private fun createThread(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2605 -> {
            val runnable = os[0] as Runnable
            // Threads are not started here; the caller starts them. Every thread from one factory
            // gets the same name, since no counter is appended.
            Thread(runnable, threadName).apply {
                isDaemon = daemon
            }
        }

        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = createThread(i, *os)

    companion object {
        @JvmStatic
        fun retainCommon(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val collection = os[0] as MutableCollection<Any?>
                val other = os[1] as Iterable<Any?>

                // retainAll returns true only if the collection it is called on lost at least one
                // element.
                val others = TaskRunner4.toHashSet(184178, other, collection) as Collection<Any?>
                (SuspendBlock.toCollection(176510, collection) as MutableCollection<Any?>).retainAll(others)
            }

            else -> null
        }
    }

}
