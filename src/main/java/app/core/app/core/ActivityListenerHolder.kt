/*
 * Ties a per-activity RunnableQueue to a dispatcher that keeps only a weak reference to it, so the
 * holder does not keep the queue alive. Construction from an Activity goes through createQueue,
 * which locks the activity, fetches its CallbackHost, and reuses a queue already registered there
 * or builds a new one. Callers then register done-listeners through dispatch, which appends them
 * to the queue's listener list under the queue's lock. filterEntries is a separate helper that
 * copies the map entries whose values pass a predicate.
 */
package app.core

import android.app.Activity
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

@Keep2
class ActivityListenerHolder @Keep2 @VisibleForTesting(otherwise = 2) private constructor(sl: RunnableQueue) : Dispatcher132() {
    /**
     * Once this reference is cleared, dispatch throws IllegalStateException instead of adding a
     * listener.
     */
    @Keep2
    @JvmField
    val queueRef: WeakReference<RunnableQueue> = WeakReference(sl)

    constructor(
        activity: Activity
    ) : this(createQueue(activity))

    companion object {

        @JvmStatic
        private fun createQueue(activity: Activity): RunnableQueue {
            // Holding the activity's monitor makes the lookup and the creation step one unit for
            // each activity.
            synchronized(activity) {
                val jl = CallbackHosts.dispatchStatic(118950, activity) as CallbackHost
                val shift = (SeedState.value() xor -30263).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasMore()) {
                    val code = reader.nextCodePoint()
                    val shifter = CharShifter.forCodePoint(code)
                    codes[n] = shifter.encode(shifter.decode(code) - (shift + n))
                    n++
                }
                // Reuse a queue already registered on the host before creating one
                var sl = jl.dispatch(
                    227624,
                    String(codes, 0, n),
                    RunnableQueue::class.java
                ) as CallbackBase? as RunnableQueue?
                if (sl == null) {
                    // Reached only when the host returned no queue of that type.
                    sl = RunnableQueue(jl)
                }
                return sl
            }
        }

        @JvmStatic
        fun filterEntries(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val src = os[0] as Map<*, *>
                    val bk = os[1] as Dispatchable16<*, *>
                    val result = LinkedHashMap<Any?, Any?>()
                    for (entry in src.entries) {
                        // The predicate's result is cast to Boolean, so any other return type
                        // throws ClassCastException. The LinkedHashMap keeps the source's
                        // iteration order: {a=1, b=2, c=3} with a test that keeps odd values gives
                        // {a=1, c=3}.
                        if (bk.dispatch(338954, entry.value) as Boolean) {
                            result[entry.key] = entry.value
                        }
                    }
                    return result
                }
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val doneListener = os[0] as Runnable?
                val q = queueRef.get() ?: throw IllegalStateException(
                    StringDecoder.decode(
                        "",
                        KeyFolder.fold(MixState.value(), 16303).toShort(),
                        KeyMixer.mix(MixState.value(), 20191).toShort()
                    )
                )
                // Adding under the queue's monitor keeps concurrent registrations from racing on
                // the listener list.
                synchronized(q) {
                    q.listeners.add(doneListener)
                }
                // Returning the holder lets callers chain several registrations.
                return this
            }
            else -> null
        }
    }
}
