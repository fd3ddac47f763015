/*
 * Maps each throwable to its list of suppressed throwables, keyed by ThrowableRef wrappers. Before
 * each lookup it removes entries whose references have been enqueued on referenceQueue. A missing
 * list is created and inserted with putIfAbsent, so concurrent callers for the same throwable end
 * up sharing one list.
 */
package app.core

import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.lang.ref.ReferenceQueue

internal class SuppressedCache {
    val throwableLists: ConcurrentHashMap<ThrowableRef, List<Throwable>> = ConcurrentHashMap(16, 0.75F, 10)
    val referenceQueue: ReferenceQueue<Throwable> = ReferenceQueue<Throwable>()

    fun getOrCreateSuppressedList(
        e: Throwable,
        _canonicalize: Boolean
    ): List<Throwable> {
        // drop entries whose throwables have been collected
        while (true) {
            val reference = referenceQueue.poll() ?: break
            throwableLists.remove(reference as ThrowableRef)
        }
        // The lookup key carries no queue; only the key that is stored is registered with
        // referenceQueue.
        var list: List<Throwable>? = throwableLists[ThrowableRef(e, null)]
        if (list == null) {
            list = Vector<Throwable>(2)
            // If another thread inserted first, that list is kept and the newly made Vector is
            // discarded.
            val existing = throwableLists.putIfAbsent(ThrowableRef(e, referenceQueue), list)
            if (existing != null) {
                list = existing
            }
        }
        return list
    }

    companion object {
        @JvmStatic
        fun getLongAt(longs: LongArray, index: Int): kotlin.ULong? {
            // Returns null for negative indices, indices past the end, and any index into an empty
            // array.
            return if (index >= 0 && index <= longs.size - 1) longs[index].toULong() else null
        }
    }
}
