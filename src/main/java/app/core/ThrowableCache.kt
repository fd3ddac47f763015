/*
 * Keeps a concurrent map from ThrowableRef2 keys, which are tied to a reference queue, to
 * per-throwable lists. Each lookup first drains the queue and removes the keys it yields. It then
 * returns the existing list or inserts a new one. The companion copies part of a CharArray
 * described by an IndexRange into a list.
 */
package app.core

import java.lang.ref.ReferenceQueue
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps a [Throwable] to a list of throwables, dropping entries whose throwable has been collected.
 */
class ThrowableCache {
    @KeepClass
    @JvmField
    val throwableLists: ConcurrentHashMap<ThrowableRef2, List<Throwable>> = ConcurrentHashMap(16, 0.75f, 10)
    @KeepClass
    @JvmField
    val referenceQueue: ReferenceQueue<Throwable> = ReferenceQueue()

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val key = os[0] as Throwable?
                os[1] as Boolean
                val throwables = throwableLists

                // The queue holds the map's own keys, so they are removed as they come.
                @Suppress("UNCHECKED_CAST")
                for (ref in generateSequence { referenceQueue.poll() }) (throwables as MutableMap<Any, List<Throwable>>).remove(ref)

                // The probe key is built with a null queue, while the stored key gets
                // referenceQueue. The lookup therefore relies on ThrowableRef2 equality matching
                // the two keys.
                val entry = throwables[ThrowableRef2(key, null)] ?: Vector<Throwable>(2).let { new ->
                    throwables.putIfAbsent(ThrowableRef2(key, referenceQueue), new) ?: new
                }
                entry
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val chars = os[0] as CharArray
                    val range = os[1] as IndexRange
                    // An empty range returns the shared EmptyListHolder.INSTANCE instead of
                    // building a new list.
                    if (range.isEmpty()) {
                        EmptyListHolder.INSTANCE
                    } else {
                        // The second range value is increased by 1 before the copy, so values 1
                        // and 3 pass 1 and 4.
                        val sliced = CharArrays.copyRange(353006, chars, range.dispatch(376031) as Int, (range.dispatch(349171) as Int) + 1) as CharArray
                        CharArrayList(sliced)
                    }
                }
                else -> null
            }
        }
    }
}
