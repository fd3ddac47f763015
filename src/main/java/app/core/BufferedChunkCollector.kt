/*
 * Runs a resumable suspending routine that walks inputIterator and hands chunks of it to a
 * SequenceBuilder through execute, returning SUSPENDED whenever that call does. When maxBufferSize
 * is at least batchSize it fills an ArrayList to batchSize, emits it, then skips maxBufferSize
 * minus batchSize items; otherwise it keeps a growable RingBuffer3 and emits its contents each
 * time that buffer reports it is ready. Before every emission the locals are copied into the saved
 * fields and resumeLabel is set, so the next invokeSuspend restores them and continues right after
 * that emission. Every entry point (dispatch, create, invoke, invokeSuspend) goes through
 * handleCall.
 */
package app.core

import java.util.Arrays

/**
 * With reuseBuffer true the consumer receives the same list or ring buffer that the routine keeps
 * modifying after execute returns, so it must copy anything it keeps; with false it gets a fresh
 * ArrayList each time (except the final ring-buffer remainder). alwaysEmitPartial decides whether
 * a short last chunk is emitted at all.
 */
@KeepMarker4
class BufferedChunkCollector(
    @JvmField val batchSize: Int,
    @JvmField val maxBufferSize: Int,
    @JvmField val inputIterator: Iterator<*>,
    @JvmField val reuseBuffer: Boolean,
    @JvmField val alwaysEmitPartial: Boolean,
    completion: Dispatchable124<*>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    @JvmField var currentElement: Any? = null
    /**
     * savedBuffer, savedIterator, savedScope, savedGap and savedCapacity carry runSuspend's locals
     * across a suspension and are read back only in the branch that resumeLabel selects.
     */
    @JvmField var savedBuffer: Any? = null
    /**
     * 0 starts a fresh run; 1 to 5 name the emission the routine suspended at, and 2 and 5 follow
     * the last possible emission.
     */
    @JvmField var resumeLabel = 0
    @JvmField var savedScope: Any? = null
    @JvmField var savedIterator: Any? = null
    /**
     * Set only on the copy built in handleCall; a fresh run takes it as the consumer for every
     * emission.
     */
    @JvmField var scope: SequenceBuilder<*>? = null
    @JvmField var savedSkip = 0
    @JvmField var savedGap = 0
    @JvmField var savedCapacity = 0

    private fun handleCall(functionId: Int, vararg params: Any?): Any? {
        // The divisor depends on DispatchKey.current(), so which branch a given functionId reaches
        // is decided at run time.
        val reducedId = functionId % (0x4f9f5f50 xor DispatchKey.current())
        return when (reducedId) {
            // Builds a new collector with the same settings and the given completion and attaches
            // the value as its scope; none of the receiver's progress fields are copied.
            1 -> {
                val value = params[0]
                val completion = params[1] as Dispatchable124<*>
                val collector = BufferedChunkCollector(batchSize, maxBufferSize, inputIterator, reuseBuffer, alwaysEmitPartial, completion)
                collector.scope = value as SequenceBuilder<*>?
                collector
            }
            3 -> runSuspend(params[0])
            // Creates a fresh instance and starts it at once with Unit as the first result.
            2259 -> (create(params[0], params[1] as Dispatchable124<*>) as BufferedChunkCollector).invokeSuspend(UnitValue.INSTANCE)
            else -> super.dispatch(reducedId, *params)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.SUSPENDED
        val bi: SequenceBuilder<*>?
        var initialCapacity: Int
        val extraBuffer: Int
        lateinit var batchList: ArrayList<Any?>
        var skipCounter = 0
        lateinit var listIterator: Iterator<*>
        lateinit var ringBufferVar: RingBuffer3<Any?>
        lateinit var ringIterator: Iterator<*>
        // where to continue: 0 = list batches, 1 = ring buffer windows, 2 = remaining partial windows
        val resumeAt: Int

        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                bi = scope
                initialCapacity = batchSize
                // The capacity hint is capped so a huge batchSize doesn't preallocate a huge
                // array: batchSize 5000 starts with 1024 slots and the list or ring buffer grows
                // as needed.
                if (initialCapacity > 1024) {
                    initialCapacity = 1024
                }
                // extraBuffer is the gap between batches: batchSize 3 and maxBufferSize 5 give 2,
                // so after a,b,c are emitted d and e are skipped and f,g,h form the next batch. A
                // negative value selects the ring buffer path instead.
                extraBuffer = maxBufferSize - batchSize
                if (extraBuffer < 0) {
                    ringBufferVar = RingBuffer3<Any?>(initialCapacity)
                    ringIterator = inputIterator
                    resumeAt = 1
                } else {
                    batchList = ArrayList<Any?>(initialCapacity)
                    skipCounter = 0
                    listIterator = inputIterator
                    resumeAt = 0
                }
            }
            // Resumed after a full list batch: the skip counter restarts from the saved gap and
            // the batch is cleared or replaced, matching what the loop does when execute returns
            // without suspending.
            1 -> {
                listIterator = savedIterator as Iterator<*>
                batchList = savedBuffer as ArrayList<Any?>
                skipCounter = savedGap
                initialCapacity = savedCapacity
                bi = savedScope as SequenceBuilder<*>?
                ResultChecks.throwOnFailure(result)
                if (reuseBuffer) {
                    batchList.clear()
                } else {
                    batchList = ArrayList<Any?>(batchSize)
                }
                extraBuffer = skipCounter
                resumeAt = 0
            }
            // Nothing follows these emissions, so only a failure carried in result is left to
            // report.
            2, 5 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            // Resumed after a ring-buffer window; the buffer gets the same maxBufferSize call the
            // loop makes after a non-suspending emission, then reading continues.
            3 -> {
                ringIterator = savedIterator as Iterator<*>
                ringBufferVar = savedBuffer as RingBuffer3<Any?>
                extraBuffer = savedGap
                initialCapacity = savedCapacity
                bi = savedScope as SequenceBuilder<*>?
                ResultChecks.throwOnFailure(result)
                ringBufferVar.dispatch(126624, maxBufferSize)
                resumeAt = 1
            }
            // Resumed inside the trailing drain loop, which is re-entered directly without
            // touching the iterator.
            4 -> {
                ringBufferVar = savedBuffer as RingBuffer3<Any?>
                extraBuffer = savedGap
                initialCapacity = savedCapacity
                bi = savedScope as SequenceBuilder<*>?
                ResultChecks.throwOnFailure(result)
                ringBufferVar.dispatch(3840, maxBufferSize)
                resumeAt = 2
            }
            else -> throw IllegalStateException(MessageDecoder.decode("",
                (DispatchKey.current() xor 0x5f39).toShort(), (DispatchKey.current() xor 0x4496).toShort()))
        }

        if (resumeAt == 0) {
            while (listIterator.hasNext()) {
                val item = listIterator.next()
                // skipCounter is positive only right after an emission, dropping the gap items
                // between batches.
                if (skipCounter > 0) {
                    skipCounter -= 1
                    continue
                }
                batchList.add(item)
                val shouldEmitBatch = batchList.size == batchSize
                if (shouldEmitBatch) {
                    // All state is saved before execute because a suspended call comes back
                    // through invokeSuspend with fresh locals.
                    savedScope = bi
                    savedCapacity = initialCapacity
                    savedGap = extraBuffer
                    savedBuffer = batchList
                    savedSkip = skipCounter
                    currentElement = item
                    savedIterator = listIterator
                    resumeLabel = 1
                    if (bi!!.execute(237895, batchList, this) === suspended) {
                        return suspended
                    }
                    skipCounter = extraBuffer
                    if (reuseBuffer) {
                        batchList.clear()
                    } else {
                        batchList = ArrayList<Any?>(batchSize)
                    }
                }
            }

            if (!batchList.isEmpty()) {
                // Without alwaysEmitPartial a leftover batch shorter than batchSize is dropped.
                val canEmitRemainder = alwaysEmitPartial || batchList.size == batchSize
                if (canEmitRemainder) {
                    savedScope = bi
                    savedCapacity = initialCapacity
                    savedGap = extraBuffer
                    savedBuffer = batchList
                    savedSkip = skipCounter
                    resumeLabel = 2
                    if (bi!!.execute(341494, batchList, this) === suspended) {
                        return suspended
                    }
                }
            }
            return UnitValue.INSTANCE
        }

        if (resumeAt == 1) {
            while (ringIterator.hasNext()) {
                val item = ringIterator.next()
                val bufferFull = ringBufferVar.dispatch(368354) as Boolean
                if (bufferFull) {
                    throw IllegalStateException(StringDecoder.decode("",
                        KeyMask.apply(DispatchKey.current(), 24741).toShort(), XorHelper.xor(DispatchKey.current(), 19728).toShort()))
                }
                // The new item goes into the slot after the last element, wrapping around: head 3,
                // size 4, capacity 6 writes index 1. The element is written before storedSize is
                // raised.
                ringBufferVar.elements[(ringBufferVar.head + ringBufferVar.size) % ringBufferVar.capacity] = item
                ringBufferVar.storedSize = ringBufferVar.size + 1

                if (ringBufferVar.dispatch(30698) as Boolean) {
                    val bufferSizeBefore = ringBufferVar.size
                    // The buffer is grown by half plus one, capped at batchSize, until it can hold
                    // a full batch: capacity 10 with batchSize 12 becomes min(16, 12) = 12.
                    if (bufferSizeBefore < batchSize) {
                        val capacity = ringBufferVar.capacity
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > batchSize) {
                            newCapacity = batchSize
                        }
                        // With head at 0 the elements are already in order and can be copied
                        // directly; otherwise toArray copies them in iteration order,
                        // straightening out the wrap.
                        val elemsCopy: Array<Any?> = if (ringBufferVar.head == 0) {
                            Arrays.copyOf(ringBufferVar.elements, newCapacity)
                        } else {
                            ringBufferVar.toArray(arrayOfNulls<Any>(newCapacity))
                        }
                        ringBufferVar = RingBuffer3<Any?>(elemsCopy, ringBufferVar.size)
                        // Growth emits nothing for this item; the next item is written into the
                        // enlarged buffer.
                        continue
                    }
                    val collectionToProcess: Any = if (reuseBuffer) {
                        ringBufferVar
                    } else {
                        ArrayList<Any?>(ringBufferVar)
                    }
                    savedScope = bi
                    savedCapacity = initialCapacity
                    savedGap = extraBuffer
                    savedBuffer = ringBufferVar
                    currentElement = item
                    savedIterator = ringIterator
                    resumeLabel = 3
                    if (bi!!.execute(7675, collectionToProcess, this) === suspended) {
                        return suspended
                    }
                    // Reached only when execute returned without suspending; it applies the same
                    // call label 3 does on resume.
                    ringBufferVar.dispatch(126624, maxBufferSize)
                }
            }
            // Without alwaysEmitPartial, items left after the last emitted window are not emitted.
            val hasNoExtraItems = alwaysEmitPartial.not()
            if (hasNoExtraItems) {
                return UnitValue.INSTANCE
            }
        }

        // This loop only ends once the dispatch call leaves the buffer size at or below
        // maxBufferSize.
        while (ringBufferVar.size > maxBufferSize) {
            val collectionToProcess: Any = if (reuseBuffer) {
                ringBufferVar
            } else {
                ArrayList<Any?>(ringBufferVar)
            }
            savedScope = bi
            savedCapacity = initialCapacity
            savedGap = extraBuffer
            savedBuffer = ringBufferVar
            resumeLabel = 4
            if (bi!!.execute(111274, collectionToProcess, this) === suspended) {
                return suspended
            }
            ringBufferVar.dispatch(3840, maxBufferSize)
        }

        // The final remainder is passed as the ring buffer itself, whatever reuseBuffer says.
        if (!ringBufferVar.isEmpty()) {
            savedScope = bi
            savedCapacity = initialCapacity
            savedGap = extraBuffer
            savedBuffer = ringBufferVar
            resumeLabel = 5
            if (bi!!.execute(149644, ringBufferVar, this) === suspended) {
                return suspended
            }
        }

        return UnitValue.INSTANCE
    }

    /**
     * Each override forwards to handleCall with a fixed id; the branch it reaches depends on the
     * reduction done there.
     */
    override fun dispatch(functionId: Int, vararg params: Any?): Any? = handleCall(functionId, *params)

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        handleCall(134296, value, completion) as Dispatchable124<UnitValue>

    override fun invoke(first: Any?, second: Any?): Any? = handleCall(82836, first, second)

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? = handleCall(341496, result)
}
