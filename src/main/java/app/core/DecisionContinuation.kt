/*
 * Decides, without locking, whether a suspending call must really suspend or can return its result
 * at once. _decision starts at 0 and is changed exactly once, by a compare-and-set through
 * decisionUpdater. If getResult changes it first (0 to 1), it returns SuspendMarker.MARKER and a
 * later completion goes on through the superclass. If afterCompletion changes it first (0 to 2),
 * completion stops there and getResult returns the stored state instead.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@KeepMarker4
class DecisionContinuation<T>(context: TaskContext, delegate: Dispatchable124<T>) : ResumeContinuation2<T>(context, delegate) {

    /**
     * Exposed as a volatile JVM field because AtomicIntegerFieldUpdater can only work on a
     * volatile int field.
     */
    @JvmField @Volatile var _decision = UNDECIDED

    private fun suspend(): Boolean {
        while (true) {
            when (_decision) {
                // The loop retries only when the compare-and-set fails, which means another thread
                // changed the value between the read and the write.
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, SUSPENDED)) return true
                // Completion already won, so the caller must not suspend and reads the state at
                // once.
                UNDECIDED2 -> return false
                else -> throw IllegalStateException(
                    KeyedText.decode("",
                        (ShortKeys.next() xor 0x69e7).toShort(),
                        (ShortKeys.next() xor 5937).toShort()))
            }
        }
    }

    /**
     * Mirrors suspend. A true result means the waiting side has not suspended yet and will collect
     * the result itself.
     */
    private fun resume(): Boolean {
        while (true) {
            when (_decision) {
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, UNDECIDED2)) return true
                // The caller has already suspended, so completion must go on through the normal
                // resume path.
                SUSPENDED -> return false
                else -> {
                    val shift = ForwardingCollection.xor(SeedSource.current(), 5228).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        chars[count] = mapper.fromOffset(mapper.toOffset(codePoint) - AddOps.plus(MixOps.combine(shift + shift, shift), count))
                        count = AddOps.plus(count, 1)
                    }
                    // Reached only if _decision holds a value other than 0 or 1, which this class
                    // never writes.
                    throw IllegalStateException(String(chars, 0, count))
                }
            }
        }
    }

    override val resumeMode: Int
        get() = 1

    // Completed before getResult was called: the result is picked up there instead.
    override fun afterCompletion(state: Any?, mode: Int) {
        // Skips the superclass completion when getResult has not yet suspended, so the result is
        // delivered only once.
        if (resume()) return
        super.afterCompletion(state, mode)
    }

    override fun getResult(): Any? {
        if (suspend()) return SuspendMarker.MARKER
        // A wrapped failure is rethrown to the caller, while any other state is returned as the
        // value.
        val result = ResultWrappers.wrapResult(state)
        if (result is FailureResult2) throw result.exception
        return result
    }

    companion object {
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<DecisionContinuation<*>> = run {
            val shift = (RandomSeeds.nextSeed() xor 19302).toShort().toInt()
            val offset = ForwardingCollection.xor(RandomSeeds.nextSeed(), 8255).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                chars[count] = mapper.fromOffset(mapper.toOffset(codePoint) - AddOps.plus(shift, count) - offset)
                count = SumOps.add(count, 1)
            }
            AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation::class.java, String(chars, 0, count))
        }
        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val UNDECIDED2 = 2
    }
}
