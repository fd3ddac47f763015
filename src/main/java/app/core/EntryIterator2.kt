/*
 * Walks the cache entries of a StateHolder5 and yields a DiskCacheSnapshot for each readable entry
 * that can produce one. The entry list is copied when the iterator is built, so later map changes
 * are not seen. hasNext looks ahead under the owner's lock and parks the found snapshot in
 * pendingEntry. next moves it into nextEntry, which remove uses to ask the owner to drop that key,
 * so remove must follow a next call, once per call.
 */
package app.core

import java.io.IOException
import java.util.ArrayList
import java.util.NoSuchElementException

@Keep
class EntryIterator2 @Keep constructor(@JvmField val owner: StateHolder5) : MutableIterator<DiskCacheSnapshot> {

    /**
     * Iterates a copy of entryMap's values taken at construction.
     */
    @Keep
    @JvmField
    val entries: Iterator<CacheEntry> = ArrayList(owner.entryMap.values).iterator()

    /**
     * Snapshot last returned by next; the target of remove, cleared afterwards.
     */
    @Keep
    @JvmField
    var nextEntry: DiskCacheSnapshot? = null

    /**
     * Look-ahead snapshot found by hasNext and not yet returned.
     */
    @Keep
    @JvmField
    var pendingEntry: DiskCacheSnapshot? = null

    override fun hasNext(): Boolean {
        // A parked snapshot answers at once without taking the lock, so repeated hasNext calls do
        // not skip entries.
        if (pendingEntry != null) return true
        synchronized(owner) {
            // Once the owner is closed nothing more is reported, even if entries remain.
            if (owner.closed) return false
            while (entries.hasNext()) {
                val entry = entries.next()
                // Null and unreadable entries are skipped, as are entries whose snapshot request
                // returns null.
                if (entry != null && entry.readable) {
                    val snapshot: DiskCacheSnapshot? = entry.dispatch(176503) as DiskCacheSnapshot?
                    if (snapshot != null) {
                        pendingEntry = snapshot
                        return true
                    }
                }
            }
            return false
        }
    }

    override fun next(): DiskCacheSnapshot {
        // When hasNext returns true it has just filled pendingEntry, so the value read below is
        // set.
        if (!hasNext()) throw NoSuchElementException()
        val entry = pendingEntry
        nextEntry = entry
        pendingEntry = null
        return entry ?: throw NullPointerException()
    }

    override fun remove() {
        val snapshot = nextEntry
        // Calling remove before next, or a second time after one next, takes this branch and
        // throws IllegalStateException.
        if (snapshot == null) {
            // decodes the exception message
            val seed = (RandomSource.nextInt() xor 0x2abd).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.charOf(codec.valueOf(codePoint) - IntOps.sum(seed, count))
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }
        try {
            // The owner removes the entry by the snapshot's key.
            owner.dispatch(69074, snapshot.key) as Boolean
        } catch (ignored: IOException) {
            // I/O failures while removing are ignored
        } finally {
            // Clearing in finally means a failed or ignored removal still blocks a second remove
            // for the same entry.
            nextEntry = null
        }
    }

    /**
     * Selectors 1 to 3 read the fields, 4 and 5 overwrite the look-ahead and last-returned
     * snapshots, and the rest run the iterator methods; setters and remove return null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return entries
            2 -> return pendingEntry
            3 -> return nextEntry
            4 -> pendingEntry = args[0] as DiskCacheSnapshot?
            5 -> nextEntry = args[0] as DiskCacheSnapshot?
            2168 -> return hasNext()
            2608 -> return next()
            3115 -> remove()
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                7 -> pickUnless(args[0], args[1])
                8 -> bindMode(args[0] as Anchor, args[1] as Mode, args[2] as ModeSource?)
                else -> null
            }
        }

        // Returns the fallback when the check accepts the value, otherwise the value itself.
        fun pickUnless(value: Any?, fallback: Any?): Any? {
            return if (ValueChecks.call(115119, value) as Boolean) fallback else value
        }

        /**
         * Acts as a toggle: when the source's current mode is the same instance as the requested
         * one, the binding falls back to Mode.DEFAULT. A null source always uses the requested
         * mode.
         */
        fun bindMode(anchor: Anchor, mode: Mode, source: ModeSource?): ModeBinding {
            val current = source?.dispatch(377684) as Mode?
            return ModeBinding(if (current === mode) Mode.DEFAULT else mode, anchor)
        }
    }
}
