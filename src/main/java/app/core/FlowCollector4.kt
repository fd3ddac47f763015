/*
 * Supports suspending work on flows with three pieces. A continuation resumes its DelegatingFlow3
 * owner. A static suspending max walks a PollableQueue with its own state machine. A digest helper
 * hashes bytes and folds three reflectively obtained longs into a LongArray. Before each
 * suspension, max saves its live locals into a MaxSearchState and reloads them by label on resume:
 * label 0 is a fresh start, 1 is after the first hasNext and 2 is after later ones. The queue is
 * closed when the search finishes or a step inside it fails.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Comparator

@Keep2
class FlowCollector4(
    @JvmField val owner: DelegatingFlow3,
    completion: Dispatchable124<Any?>
) : ContinuationBase(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var local0: Any? = null
    @JvmField
    var local1: Any? = null
    @JvmField
    var local2: Any? = null
    @JvmField
    var local3: Any? = null
    @JvmField
    var local4: Any? = null
    /**
     * Resume point; the top bit marks a resumed call.
     */
    @JvmField
    var label: Int = 0

    private fun resume(i: Int, vararg args: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            3 -> {
                result = args[0]
                // 最高位标记本次为恢复调用
                label = FlagOps.or(label, Int.MIN_VALUE)
                // Re-enters the owner with null and this continuation.
                owner.dispatch(253096, null, this)
            }
            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resume(i, *os)

    @Keep2
    override fun invokeSuspend(@Keep2 outcome: Any?): Any? = resume(26862, outcome)

    companion object {

        /**
         * 按 comparator 取队列中的最大元素，可挂起；结束后关闭队列
         */
        @JvmStatic
        fun max(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // Declared var because branches 1 and 2 reload it from the saved state.
                    var channel = args[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    var comparator = args[1] as Comparator<Any?>
                    val completion = args[2] as Dispatchable124<*>
                    // 恢复调用时复用已有状态，否则新建
                    val state: MaxSearchState
                    // A MaxSearchState with its top bit set is this call's own resumed state. The
                    // flag is cleared, so 0x80000002 becomes 2, and the state is reused. Any other
                    // completion gets wrapped in a fresh state.
                    if (completion is MaxSearchState && Bits.and(completion.label, Int.MIN_VALUE) != 0) {
                        completion.label = completion.label - Int.MIN_VALUE
                        state = completion
                    } else {
                        state = MaxSearchState(completion)
                    }
                    // Value delivered by the last resume, or the fresh state's initial result.
                    var outcome = state.result
                    val suspended = SuspendSignal.SUSPENDED
                    // best holds the maximum so far. readFirst means outcome holds the first
                    // hasNext answer. searching means candidate holds an element still to be
                    // compared.
                    var best: Any? = null
                    var cause: Throwable? = null
                    var failure: Throwable? = null
                    var iterator: Dispatchable31<*>? = null
                    var receiver: PollableQueue<*>? = null
                    var source: PollableQueue<*>? = null
                    var candidate: Any? = null
                    var readFirst = false
                    var searching = false
                    when (state.label) {
                        0 -> {
                            // A fresh start must not begin from a failed outcome.
                            ResultChecks.throwIfFailure(outcome)
                            try {
                                iterator = channel.dispatch(274214) as Dispatchable31<*>
                                state.receiver = channel
                                state.comparator = comparator
                                state.channel = channel
                                state.cause = null
                                state.source = channel
                                state.iterator = iterator
                                // Label 1 is set before the call, so a suspended call comes back
                                // into branch 1 with everything already saved.
                                state.label = 1
                                outcome = iterator.dispatch(69927, state)
                                // A suspension marker is passed straight up, and the queue stays
                                // open until the call is resumed.
                                if (outcome === suspended) {
                                    return suspended
                                }
                                receiver = channel
                                source = receiver
                                cause = null
                                readFirst = true
                            } catch (t: Throwable) {
                                failure = t
                            }
                        }
                        // Resumed after the first hasNext: restores locals, then checks the
                        // delivered outcome.
                        1 -> {
                            iterator = state.iterator as Dispatchable31<*>
                            source = state.source as PollableQueue<*>
                            cause = state.cause as Throwable?
                            channel = state.channel as PollableQueue<*>
                            @Suppress("UNCHECKED_CAST")
                            comparator = state.comparator as Comparator<Any?>
                            receiver = state.receiver as PollableQueue<*>
                            try {
                                // A failed outcome is caught as failure, so the queue is still
                                // closed with it.
                                ResultChecks.throwIfFailure(outcome)
                                readFirst = true
                            } catch (t: Throwable) {
                                failure = t
                            }
                        }
                        // Resumed inside the loop. The stored candidate becomes best before the
                        // delivered hasNext answer is used.
                        2 -> {
                            best = state.candidate
                            iterator = state.iterator as Dispatchable31<*>
                            source = state.source as PollableQueue<*>
                            cause = state.cause as Throwable?
                            channel = state.channel as PollableQueue<*>
                            @Suppress("UNCHECKED_CAST")
                            comparator = state.comparator as Comparator<Any?>
                            receiver = state.receiver as PollableQueue<*>
                            try {
                                ResultChecks.throwIfFailure(outcome)
                                if (outcome as Boolean) {
                                    candidate = iterator.next()
                                    // A compare result of zero or more keeps best, so among equal
                                    // elements the earliest one wins.
                                    if (comparator.compare(best, candidate) >= 0) {
                                        candidate = best
                                    }
                                    searching = true
                                }
                            } catch (t: Throwable) {
                                failure = t
                            }
                        }
                        else -> throw IllegalStateException(
                            OffsetDecoder.decode(
                                "",
                                SeedMath.mix(RandomSource.nextInt(), 18058).toShort(),
                                SeedMath.mix(RandomSource.nextInt(), 27866).toShort()
                            )
                        )
                    }
                    // A false first answer leaves best null, so an empty queue yields null.
                    if (readFirst) {
                        try {
                            if (outcome as Boolean) {
                                candidate = iterator!!.next()
                                searching = true
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    if (searching) {
                        try {
                            // 遍历剩余元素，更新 best
                            while (true) {
                                state.receiver = receiver
                                state.comparator = comparator
                                state.channel = channel
                                state.cause = cause
                                state.source = source
                                state.iterator = iterator
                                state.candidate = candidate
                                state.label = 2
                                val hasMore = iterator!!.dispatch(12372, state)
                                if (hasMore === suspended) {
                                    return suspended
                                }
                                // Once hasNext answers without suspending, candidate is promoted
                                // to best. For example, with best 3 and next 7, compare is
                                // negative, so 7 stays candidate and becomes best on the next
                                // pass.
                                best = candidate
                                if (!(hasMore as Boolean)) {
                                    break
                                }
                                candidate = iterator.next()
                                if (comparator.compare(best, candidate) < 0) {
                                    continue
                                }
                                // A next element that is not larger is dropped, and best carries
                                // over.
                                candidate = best
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Rethrows the failure, while finally closes the queue with that failure as
                    // the cause.
                    if (failure != null) {
                        try {
                            throw failure
                        } finally {
                            Closer2.closeWith(channel, failure)
                        }
                    }
                    // Normal end: closes with the stored cause, which is null for a fresh start.
                    Closer2.closeWith(channel, cause)
                    return best
                }
            }
            // Ids that do not match return null.
            return null
        }

        // Hashes the receiver with an algorithm whose name is decoded. The receiver must have at
        // least 4 bytes, and the digest must have at least 16, or update throws
        // IllegalArgumentException.
        @JvmStatic
        @Throws(Throwable::class)
        fun ByteArray.digestToLongs(): LongArray {

            val seed = SeedSource.nextSeed()
            val instance = MessageDigest.getInstance(
                ShortKeyDecoder.decode("", ((3896.inv() and seed) or (seed.inv() and 0xf38)).toShort())
            )
            instance.update(this)
            // The first four bytes are fed a second time before the digest is taken.
            instance.update(this, 0, 4)
            val digest = instance.digest()
            // digest() resets the instance, so digest1 covers only these first 16 bytes of the
            // first digest.
            instance.update(digest, 0, 16)
            val digest1 = instance.digest()

            // 解码第一个类名
            val key = ShortMath2.xor(RandomSource.nextInt(), 16894).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classCount = 0
            while (classReader.hasMore()) {
                val code = classReader.nextCode()
                val codec = CharCodec.of(code)
                classCodes[classCount] = codec.fromCode(IntMath.add(key.toInt(), key.toInt()) + classCount + codec.toCode(code))
                classCount++
            }
            // The method is looked up by decoded class and method names and takes (ByteArray,
            // Int). Passing a null receiver to invoke requires it to be static.
            val firstMethod = Class.forName(String(classCodes, 0, classCount))
                .getDeclaredMethod(
                    SingleKeyDecoder.decode("", ShortMath2.xor(RandomSource3.nextInt(), -8148).toShort()),
                    ByteArray::class.java,
                    Integer.TYPE
                )
            val firstValue = try {
                firstMethod.isAccessible = true
                firstMethod.invoke(null, digest, 0)
            } catch (e: InvocationTargetException) {
                // Unwrapping the InvocationTargetException lets callers see the called method's
                // own exception.
                throw e.cause!!
            }
            // Read from the first digest at offset 0, and it must be a Long.
            val firstLong = firstValue as Long

            val secondMethod = Class.forName(XorKeyDecoder.decode("", (RandomSource3.nextInt() xor -0x2ce7).toShort()))
                .getDeclaredMethod(
                    RollingDecoder.decode("", SeedMath.mix(SeedSource.nextSeed(), 12126).toShort()),
                    ByteArray::class.java,
                    Integer.TYPE
                )
            val secondValue = try {
                secondMethod.isAccessible = true
                // Same call pattern, reading the first digest at offset 8.
                secondMethod.invoke(null, digest, 8)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val secondLong = secondValue as Long

            val thirdClass = Class.forName(
                DualKeyDecoder.decode(
                    "",
                    SeedMath.mix(SeedSource.nextSeed(), 3092).toShort(),
                    (SeedSource.nextSeed() xor 0x2b85).toShort()
                )
            )
            // 解码第三个方法名
            val nameSeed = RandomSource3.nextInt()
            val nameKey = (((-12437).inv() and nameSeed) or (nameSeed.inv() and 0x3094.inv())).toShort()
            val nameShift = (RandomSource3.nextInt() xor -0x45b).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameCount = 0
            while (nameReader.hasMore()) {
                val code = nameReader.nextCode()
                val codec = CharCodec.of(code)
                nameCodes[nameCount] = codec.fromCode(
                    Arith.add((nameKey.toInt() and nameCount) + (nameKey.toInt() or nameCount) + codec.toCode(code), nameShift.toInt())
                )
                nameCount = Arith.add(nameCount, 1)
            }
            val thirdMethod = thirdClass.getDeclaredMethod(String(nameCodes, 0, nameCount), ByteArray::class.java, Integer.TYPE)
            val thirdValue = try {
                thirdMethod.isAccessible = true
                // The third value comes from the second digest at offset 0.
                thirdMethod.invoke(null, digest1, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val thirdLong = thirdValue as Long

            // The third element works out to first xor second xor third, because (a or b) and
            // (a.inv() or b.inv()) is a xor b. For example, 6, 3 and 1 give 5 xor 1, which is 4.
            return longArrayOf(
                LongMix.combine(firstLong, secondLong),
                LongBlend.combine(secondLong, thirdLong),
                ((firstLong or secondLong) and (firstLong.inv() or (-1L xor secondLong))) xor thirdLong
            )
        }
    }
}
