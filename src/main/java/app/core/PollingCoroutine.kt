/*
 * Runs a two-argument suspend lambda as a label-driven state machine that passes a
 * DispatchableChannel to a FlowBase repository. create, invoke and invokeSuspend each forward a
 * fixed code into dispatch. One branch builds a fresh instance holding the channel, and another
 * starts that instance with UnitValue. The state branch calls the repository at label 0 and only
 * checks the result at label 1. A static helper holds two unrelated routines: a type check on a
 * BaseDispatchable and a count summed over an IntArray.
 */
package app.core

class PollingCoroutine(val repository: FlowBase, completion: Dispatchable124<*>) :
    CoroutineContinuation3(2, completion), BiInvokable {
    /**
     * Set only on instances made by the create branch. It is read once, when the state machine
     * starts at label 0.
     */
    var channel: DispatchableChannel<*>? = null
    var savedChannel: Any? = null
    /**
     * Resume point: 0 before the repository call and 1 after it. Any other value throws
     * IllegalStateException.
     */
    var label = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1 -> {
                val createImpl_this = os[0]
                val createImpl_completion = os[1] as Dispatchable124<*>
                // Each call makes a new instance with the same repository and the given
                // completion. The first argument becomes its channel and must be a
                // DispatchableChannel or null, otherwise the cast throws ClassCastException.
                val polling = PollingCoroutine(
                    repository,
                    createImpl_completion
                )
                polling.channel =
                    createImpl_this as DispatchableChannel<*>?
                polling
            }
            3 -> {
                val invokeSuspend_result = os[0]
                val invokeSuspend_coroutine_suspended = SuspendMarker.SUSPENDED
                when (this.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(
                            invokeSuspend_result
                        )
                        val invokeSuspend_it = channel
                        savedChannel = invokeSuspend_it
                        // label is set to 1 before the call, so if the repository suspends, the
                        // later resume enters the label 1 branch instead of calling the repository
                        // a second time.
                        label = 1
                        if (repository.dispatch(
                                95928,
                                invokeSuspend_it,
                                this
                            ) === invokeSuspend_coroutine_suspended
                        ) {
                            // Returning the SUSPENDED marker hands control back to the caller.
                            // Resuming re-enters this branch with label already set to 1.
                            return invokeSuspend_coroutine_suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(
                        invokeSuspend_result
                    )
                    else -> {
                        // Decodes the message for an unexpected resume state
                        val key = SeedBlender.blend(RandomSeeds.nextSeed(), 26930).toShort()
                        val offset = (RandomSeeds.nextSeed() xor 0x589d).toShort()
                        val codes = IntArray("".length)
                        val itr = StringIterator("")
                        var index = 0
                        while (itr.hasNext()) {
                            val c = itr.nextChar()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.toCodePoint(key + index + codec.byteLength(c) - offset)
                            index = Plus.add(index, 1)
                        }
                        throw IllegalStateException(String(codes, 0, index))
                    }
                }
                UnitValue.INSTANCE
            }
            // Builds a fresh coroutine for the two arguments and starts it at once, with UnitValue
            // as the initial result.
            2259 -> {
                (create(
                    os[0],
                    os[1] as Dispatchable124<*>
                ) as PollingCoroutine).invokeSuspend(
                    UnitValue.INSTANCE
                )
            }
            else -> super.dispatch(i1, *os)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, jul1: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatch(199525, o, jul1) as Dispatchable124<UnitValue>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return dispatch(197946, o, o1)
    }

    override fun invokeSuspend(o: Any?): Any? {
        return dispatch(241734, o)
    }

    companion object {
        @JvmStatic
        fun computeMinPenalty(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                // For an ExtendedDispatchable, this branch returns whether it is also a
                // MarkedDispatchable. Any other BaseDispatchable ends in IllegalArgumentException.
                11 -> {
                    os[0] as ValueSource
                    val throwInvalidWh_wh = os[1] as BaseDispatchable
                    if (throwInvalidWh_wh is ExtendedDispatchable) {
                        return throwInvalidWh_wh is MarkedDispatchable
                    }
                    // The message is the ClearFieldTask.decodeString text, then the object itself,
                    // then the text built in the loop below, then the TypeName from
                    // TypeNames.describe for its runtime class.
                    val builder = StringBuilder()
                    val firstKey = KeyState.key()
                    val secondKey = KeyState.key()
                    val prefix = builder.append(
                        ClearFieldTask.decodeString(
                            "",
                            (firstKey xor 0x5def).toShort(),
                            (secondKey xor 0x25e1).toShort()
                        )
                    ).append(throwInvalidWh_wh)
                    val throwInvalidWh_saved = (SeedSource.next() xor 0x5fd0).toShort()
                    val offset = SeedFolder.fold(SeedSource.next(), 13466).toShort()
                    val intArray = IntArray("".length)
                    var index = 0
                    val itr = StringIterator("")
                    while (itr.hasNext()) {
                        val c = itr.nextChar()
                        val cj = CharCodec.of(c)
                        intArray[index] = cj.toCodePoint(
                            Summation.add(cj.byteLength(c) - (throwInvalidWh_saved + index), offset.toInt())
                        )
                        index++
                    }
                    val message = prefix.append(String(intArray, 0, index))
                        .append(TypeNames.describe(19191, throwInvalidWh_wh.javaClass) as TypeName)
                        .toString()
                    throw IllegalArgumentException(message)
                }
                // Walks every entry of the IntArray except the last. For each region value from 1
                // up to one below that entry, it adds a count q to the total, with corrections
                // driven by contLen and bands.
                12 -> {
                    val arrangeArtifacts_rnk =
                        os[0] as IntArray
                    val arrangeArtifacts_contLen = os[1] as Int
                    val arrangeArtifacts_bands = os[2] as Boolean
                    val length = arrangeArtifacts_rnk.size
                    var arrangeArtifacts_orig = 0
                    var sumIdx = 0
                    while (sumIdx < length) {
                        arrangeArtifacts_orig += arrangeArtifacts_rnk[sumIdx]
                        sumIdx = Plus.add(sumIdx, 1)
                    }
                    val length1 = arrangeArtifacts_rnk.size
                    var arrangeArtifacts_idx = 0
                    var arrangeArtifacts_total = 0
                    var arrangeArtifacts_rMask = 0
                    while (true) {
                        val last = length1 - 1
                        // Arrays of zero or one entry return 0 at once, because last is -1 or 0
                        // and idx 0 already reaches it.
                        if (arrangeArtifacts_idx >= last) {
                            break
                        }
                        var arrangeArtifacts_region = 1
                        val arrangeArtifacts_rbit = 1 shl arrangeArtifacts_idx

                        // rbit marks this index in rMask, and the bit is cleared after the first
                        // region step. So rMask stays nonzero while region is 1, and it also keeps
                        // the bits of earlier indices whose entry was 1 or less.
                        arrangeArtifacts_rMask = arrangeArtifacts_rMask or arrangeArtifacts_rbit

                        // An entry of 1 or less adds nothing, because region starts at 1.
                        while (arrangeArtifacts_region < arrangeArtifacts_rnk[arrangeArtifacts_idx]) {
                            val arrangeArtifacts_inner = arrangeArtifacts_orig - arrangeArtifacts_region
                            val slots = length1 - arrangeArtifacts_idx
                            val choose = Plus.add(slots, -2)
                            // Example with rnk = [2, 1], bands false and contLen 10: orig is 3, so
                            // at idx 0 and region 1, inner is 2 and slots is 2. q comes from
                            // CombinationMath for (1, choose). inner 2 is not above 10, so total
                            // is that q, and the outer loop then stops at last = 1.
                            var arrangeArtifacts_q =
                                CombinationMath.invokeStatic(157320, arrangeArtifacts_inner - 1, choose) as Int
                            // Because bit idx is still set on the first region step, this
                            // correction never applies to that step.
                            if (arrangeArtifacts_bands && arrangeArtifacts_rMask == 0) {
                                val arrangeArtifacts_upper = Adder.add(slots, -1)
                                if (arrangeArtifacts_inner - arrangeArtifacts_upper >= arrangeArtifacts_upper) {
                                    arrangeArtifacts_q -=
                                        CombinationMath.invokeStatic(157320, arrangeArtifacts_inner - slots, choose) as Int
                                }
                            }

                            // With enough slots left, sub sums CombinationMath terms while
                            // fillRemaining exceeds contLen. That sum is weighted by the number of
                            // indices after this one.
                            if (Plus.add(slots, -1) > 1) {
                                var arrangeArtifacts_sub = 0
                                var arrangeArtifacts_fillRemaining = arrangeArtifacts_inner - choose
                                while (arrangeArtifacts_fillRemaining > arrangeArtifacts_contLen) {
                                    val taken = arrangeArtifacts_inner - arrangeArtifacts_fillRemaining
                                    val chooseFewer = Summation.add(slots, -3)
                                    arrangeArtifacts_sub = Plus.add(
                                        arrangeArtifacts_sub,
                                        CombinationMath.invokeStatic(157320, taken - 1, chooseFewer) as Int
                                    )
                                    arrangeArtifacts_fillRemaining = Adder.add(arrangeArtifacts_fillRemaining, -1)
                                }
                                arrangeArtifacts_q -=
                                    arrangeArtifacts_sub * (last - arrangeArtifacts_idx)
                            } else if (arrangeArtifacts_inner > arrangeArtifacts_contLen) {
                                arrangeArtifacts_q--
                            }

                            arrangeArtifacts_total = Summation.add(arrangeArtifacts_total, arrangeArtifacts_q)
                            arrangeArtifacts_region++
                            arrangeArtifacts_rMask = BitMask.apply(arrangeArtifacts_rMask, arrangeArtifacts_rbit.inv())
                        }
                        // After the inner loop, region equals the entry when the entry was at
                        // least 1, and 1 otherwise. So orig drops by at least 1 per index.
                        arrangeArtifacts_orig -= arrangeArtifacts_region
                        arrangeArtifacts_idx = Adder.add(arrangeArtifacts_idx, 1)
                    }
                    arrangeArtifacts_total
                }
                else -> {
                    null
                }
            }
        }
    }
}
