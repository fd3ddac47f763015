/*
 * Runs a two-stage suspendable step that takes a ProducerPort from a ScopeHolder, wraps it in a
 * ValueInvoker and hands it to the flow's dispatch. The companion returns the trailing bytes of an
 * array as a list. Every entry point (create, invokeSuspend, invoke, dispatch) goes through
 * dispatchCase. It picks a case from the remainder of the call code against a key-derived modulus
 * and passes unknown cases to the superclass. The stage field and the saved fields carry state
 * across a suspension, so a resume must reach the same instance that set stage to 1.
 */
package app.core

class ByteListCoroutine(@JvmField val flow: Dispatcher146<*>, continuation: Dispatchable124<*>?) :
    CoroutineContinuation3(2, continuation), BinaryOp<Any?, Any?, Any?> {
    @JvmField var savedFlow: Any? = null
    /**
     * Must be set before the first step runs, because stage 0 dereferences it with !!.
     */
    @JvmField var holder: ScopeHolder? = null
    @JvmField var savedPort: Any? = null
    @JvmField var savedHolder: Any? = null
    /**
     * 0 means not started and 1 means suspended inside flow.dispatch awaiting resume; case 3
     * throws for any other value.
     */
    @JvmField var stage: Int = 0

    private fun dispatchCase(i: Int, vararg args: Any?): Any? {
        // The modulus comes from DispatchKey at run time, so which case a given code reaches
        // depends on the value that key returns.
        val index = i % (0x4f9f5f50 xor DispatchKey.get())
        var result: Any?
        when (index) {
            1 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                // Builds a fresh instance instead of reusing this one, so each run has its own
                // stage and saved fields; the first argument becomes its holder.
                val p = ByteListCoroutine(flow, continuation)
                result = p
                p.holder = value as ScopeHolder?
            }
            3 -> {
                val outcome = args[0]
                // The result starts as the suspension marker so that the identity check below can
                // tell whether flow.dispatch suspended.
                result = SuspendMarker.SUSPENDED
                val label = stage
                // A nonzero stage means a resume. Stage 1 only rethrows a failed outcome and
                // finishes with UnitValue, and any other stage is an illegal state.
                if (label != 0) {
                    if (label != 1) {
                        val shift = (TextKeyA.get() xor 0x1b9c).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            codes[count] = codec.encode(codec.decode(codePoint) - (shift + count))
                            count = IntMath.add(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    // A failed outcome is rethrown before any work starts.
                    ResultChecks.throwOnFailure(outcome)
                    val yi = holder
                    // A null holder throws NullPointerException here.
                    val port = yi!!.dispatch(42795) as ProducerPort
                    val currentFlow = flow
                    val rmi1 = ValueInvoker(port)
                    // Locals are stored in fields and stage is set to 1 before the call. If the
                    // flow suspends and later resumes this continuation, case 3 then takes the
                    // stage 1 path.
                    savedHolder = yi
                    savedPort = port
                    savedFlow = currentFlow
                    stage = 1
                    // This object is passed as the continuation. An identical SUSPENDED return is
                    // propagated unchanged; otherwise the step finished synchronously and falls
                    // through to UnitValue.
                    if (currentFlow.dispatch(330597, rmi1, this) === result) {
                        return result
                    }
                }
                result = UnitValue.INSTANCE
            }
            // Creates a new instance through create and immediately runs its first step with
            // UnitValue as the outcome.
            2259 -> result = (create(args[0], args[1] as Dispatchable124<*>) as ByteListCoroutine)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.dispatchCase(i, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatchCase(245569, value, continuation) as Dispatchable124<UnitValue>
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatchCase(260919, result)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.dispatchCase(109695, p1, p2)
    }

    companion object {
        /** Returns the last [count] bytes of the array as a list. */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                11 -> {
                    val bytes = args[0] as ByteArray
                    val count = args[1] as Int
                    // A negative count skips all list building and reaches the
                    // IllegalArgumentException below, whose message ends with the count.
                    if (count >= 0) {
                        val list: List<*>?
                        if (count == 0) {
                            list = EmptyListHolder.LIST
                        } else {
                            val size = bytes.size
                            // A count at or above the size returns the whole array through
                            // ByteArrayConversions, so no negative start index is ever computed.
                            if (count >= size) {
                                list = ByteArrayConversions.call(57561, bytes) as List<*>?
                            } else if (count == 1) {
                                list = ListUtils.singletonList(bytes[size - 1])
                            } else {
                                val taken = ArrayList<Byte>(count)
                                list = taken
                                // Copies from index size - count to the end, in order; for a
                                // 5-byte array and count 3 that is indices 2, 3 and 4.
                                var index = size - count
                                while (index < size) {
                                    taken.add(bytes[index])
                                    index++
                                }
                            }
                        }
                        return list
                    }
                    val builder = StringBuilder()
                        .append(StringDecoder.decode("", KeyMask.mask(TextKeyA.get(), 20643).toShort()))
                        .append(count)
                    val shift = (TextKeyB.get() xor 1487).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[length] = codec.encode(
                            IntSum.of(IntMath.add(IntSum.of(shift.toInt(), shift.toInt()), length), decoded))
                        length++
                    }
                    val message = builder.append(String(codes, 0, length)).toString()
                    throw IllegalArgumentException(message.toString())
                }
                else -> return null
            }
        }
    }
}
