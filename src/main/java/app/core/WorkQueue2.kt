/*
 * Abstract base holding a started flag, a pending set and a queue of Attachable items behind an
 * integer-selected dispatch. Most branches check the argument types and forward this plus the
 * arguments to a helper's static dispatch, then cast the reply. The begin branch marks the queue
 * started and lazily creates both collections. The reset branch clears them and lowers the flag,
 * so begin must run before reset.
 */
package app.core

import java.util.ArrayDeque

@KeepMarker4
abstract class WorkQueue2 : Source2 {
    /**
     * With assertions enabled, calling begin again before a reset raises AssertionError.
     */
    @JvmField var started = false
    /**
     * Stays null until the first begin, and reset empties it without discarding it.
     */
    @KeepMarker4 @JvmField var pending: MutableSet<Attachable>? = null
    @KeepMarker4 @JvmField var queue: ArrayDeque<Attachable>? = null
    @JvmField var depth = 0

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
        // Only the casts run, so a wrong argument type throws ClassCastException, and the branch
        // returns null.
        1 -> {
            // arguments are only checked
            os[0] as QueueSubject
            os[1] as QueueSubject
            null
        }
        /* resetQueue */ 3 -> {
            // Both !! calls throw NullPointerException if reset runs before any begin has created
            // the collections.
            queue!!.clear()
            pending!!.clear()
            started = false
            null
        }
        // The reply must match the cast type, or ClassCastException follows.
        4 -> {
            val ci = os[0] as Attachable
            val wi = os[1] as QueueContext
            ListLookup.dispatchStatic(7677, this, ci, wi) as List<*>?
        }
        5 -> {
            val ci = os[0] as Attachable
            val intValue = os[1] as Int
            SlotLookup.dispatchStatic(88254, this, ci, intValue) as QueueSlot?
        }
        6 -> {
            val wi = os[0] as QueueSubject
            SubjectCheck.dispatchStatic(149646, this, wi) as Boolean
        }
        /* beginQueue */ 7 -> {
            val notStarted = !started
            // When Assertions.enabled is false the repeat check is skipped, and a second begin
            // simply proceeds.
            if (Assertions.enabled && !notStarted) {
                val key = (StringSeed.get() xor 0xffffcaf6.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each code point's offset gets the key plus its index added within its
                    // codec's range.
                    codes[length] = codec.fromOffset(SumOps.sum(key + length, codec.toOffset(code)))
                    length = SumOps.sum(length, 1)
                }
                throw AssertionError(String(codes, 0, length))
            }
            started = true
            // Each collection is created only when null, so after a reset the existing instances
            // are reused; the queue starts with capacity 4.
            if (queue == null) queue = ArrayDeque(4)
            if (pending == null) pending = ListenerSet.instance.dispatch(172666) as ListenerSet?
            null
        }
        9 -> {
            val ci = os[0] as Attachable
            AttachableCheck.dispatchStatic(103601, this, ci) as Boolean
        }
        10 -> {
            val wi = os[0] as QueueSubject
            SubjectTest.dispatchStatic(184183, this, wi) as Boolean
        }
        11 -> {
            val wi = os[0] as QueueSubject
            SubjectProbe.dispatchStatic(226391, this, wi) as Boolean
        }
        13 -> {
            val ci = os[0] as Attachable
            AttachableProbe.dispatchStatic(88254, this, ci) as Boolean
        }
        14 -> {
            val wi = os[0] as QueueSubject
            SubjectFilter.dispatchStatic(341496, this, wi) as Boolean
        }
        // The argument is returned unchanged after its type check.
        16 -> os[0] as QueueSubject
        17 -> os[0] as QueueSubject
        477 -> {
            val wi = os[0] as QueueSubject
            ContextLookup.dispatchStatic(95930, this, wi) as QueueContext?
        }
        479 -> {
            val wi = os[0] as QueueKey
            KeyCounter.dispatchStatic(253245, this, wi) as Int
        }
        540 -> {
            val wi = os[0] as QueueKey
            val intValue = os[1] as Int
            KeySlotLookup.dispatchStatic(314636, this, wi, intValue) as QueueSlot?
        }
        // Both arguments are cast, and false is returned whatever they are.
        1166 -> {
            // arguments are only checked
            os[0] as Attachable
            os[1] as Attachable
            false
        }
        // The helper's result is nullable, so callers must handle a missing Attachable.
        3210 -> {
            val wi = os[0] as QueueSubject
            AttachableResolver.dispatchStatic(203363, this, wi) as Attachable?
        }
        3766 -> {
            val wi = os[0] as QueueSubject
            AttachableFinder.dispatchStatic(99765, this, wi) as Attachable?
        }
        else -> null
    }
}
