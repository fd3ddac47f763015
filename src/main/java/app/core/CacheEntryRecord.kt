/*
 * Holds an immutable cache entry record whose constructor checks the id, label and several
 * counters, and builds changed copies through a code-routed dispatch. Callers reach copyWith only
 * through dispatch, which hands the code and arguments on unchanged. Each copy goes through the
 * primary constructor, so its checks run again. The companion also picks a random element from a
 * double array.
 */
package app.core

import java.util.NoSuchElementException

class CacheEntryRecord(@JvmField val sourceId:String, @JvmField val label:String, @JvmField val minVal:Long, @JvmField val maxVal:Long, @JvmField val startIdx:Long, @JvmField val endIdx:Long, @JvmField val accessCount:Long, @JvmField val lastAccessTime:Long?, @JvmField val frequencyScore:Long?, @JvmField val decayedScore:Long?, @JvmField val isPinned:Boolean? ) {

    init {
        AttrIds12.requireNonNull(38372, sourceId)
        AttrIds12.requireNonNull(38372, label)
        // minVal, maxVal, startIdx and accessCount must be zero or more. endIdx and the nullable
        // fields are not checked here.
        ArgumentChecks.requireArgument(333823, minVal >= 0L)
        ArgumentChecks.requireArgument(333823, maxVal >= 0L)
        ArgumentChecks.requireArgument(333823, startIdx >= 0L)
        ArgumentChecks.requireArgument(333823, accessCount >= 0L)
    }

    constructor(sourceId:String, label:String, minVal:Long, maxVal:Long, startIdx:Long, endIdx:Long, accessCount:Long?, lastAccessTime:Long?, frequencyScore:Long?, isPinned:Boolean?) : this(sourceId, label, 0L, 0L, 0L, startIdx, 0L, null, null, null, null)

    companion object {
        @JvmStatic
        fun pickRandomDouble(i:Int,vararg p1:Any?):Any?=when(i % (0x4f9f5f50 xor RouteKey.current())){
            6->{
                val ds=p1[0] as DoubleArray
                val random=Random2.defaults
                // An empty array throws NoSuchElementException before any index is drawn.
                if (ds.isEmpty()) {
                    throw NoSuchElementException(TextMasker.decode("", (SeedProvider.nextInt() xor 0xffffdcaf.toInt()).toShort()))
                }
                // The index is whatever Int Random2.defaults returns from dispatch(141981,
                // ds.size).
                ds[random.dispatch(141981, ds.size) as Int]}
            else->null}
    }

    // Routes a call by its reduced code.
    private fun copyWith(i: Int, vararg p1: Any?): Any? {
        return when (i % (0x4f9f5f50 xor RouteKey.current())) {
            1 -> {
                // Case 1 replaces only endIdx and keeps every other field.
                val newEndIdx = p1[0] as Long
                CacheEntryRecord(sourceId, label, minVal, maxVal, startIdx, newEndIdx, accessCount, lastAccessTime, frequencyScore, decayedScore, isPinned)
            }
            2 -> {
                val newAccessCount = p1[0] as Long
                val newLastAccessTime = p1[1] as Long
                CacheEntryRecord(sourceId, label, minVal, maxVal, startIdx, endIdx, newAccessCount, newLastAccessTime, frequencyScore, decayedScore, isPinned)
            }
            3 -> {
                // Case 3 replaces both scores and the pin flag. A pin of false is stored as null,
                // so false and null read the same afterwards, while true stays true.
                val newFrequencyScore = p1[0] as Long?
                val newDecayedScore = p1[1] as Long?
                val newIsPinned = p1[2] as Boolean?
                CacheEntryRecord(sourceId, label, minVal, maxVal, startIdx, endIdx, accessCount, lastAccessTime, newFrequencyScore, newDecayedScore, if (newIsPinned == false) null else newIsPinned)
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg p1: Any?): Any? {
        return copyWith(i, *p1)
    }
}
