/*
 * A subscriber that, on failure, reads the owner's current state and forwards it to a
 * ResumableCallback observer. A FailureResult2 state is passed on as a new FailureResult2 with the
 * same cause; any other state is converted into a result object first. toString also goes through
 * dispatch and builds text that ends with the observer and a closing bracket.
 */
package app.core

@KeepMarker4
class ResultSubscriber<T> @KeepMarker4 constructor(
    @KeepMarker4 config: StatefulTask,
    @KeepMarker4 observer: ResumableCallback<in T>,
) : BaseSession2<StatefulTask>(config) {

    @KeepMarker4
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val observer: ResumableCallback<T> = observer as ResumableCallback<T>
    
    override fun dispatch(i: Int, vararg objArr: Any?): Any? = when (val action = i % (0x4f9f5f50 xor DispatchKey.get())) {
        22 -> {
            // The throwable is only cast, never used; the state read from the owner decides what
            // the observer receives.
            objArr[0] as Throwable
            val state = owner.resourceProvider(141980)
            // With the debug flag on, a state that is still pending at this point is treated as a
            // broken invariant.
            if (DebugFlags.resolveObject(107439) as Boolean && state is PendingState) {
                throw AssertionError()
            }
            if (state is FailureResult2) {
                val cause = state.anchorView
                ResumableCallback.updateAsset(184198, observer, FailureResult2(cause), 0)
            } else {
                val receiver: AnswerCallback = observer
                receiver.userAnswer(314189, ResultWrappers.anyToResultForInternalUse(state))
            }
            null
        }
        1298 -> {
            dispatch(3859, objArr[0] as Throwable)
            // Delegates to the failure case, then returns the NoResult singleton instead of that
            // case's null.
            NoResult.INSTANCE
        }
        3460 -> {
            val builder = StringBuilder()
            val key = MixOp.apply(KeyFlag.get(), 28313).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forCode(code)
                val value = mapper.toCode(code)
                // bitwise addition of key to key + key
                var sum = key + key
                var carry = key.toInt()
                // This carry loop adds key using XOR and shifted AND. With key 5, sum starts at
                // 10; one pass gives 15 with carry 0, so sum ends as three times the key.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = mapper.fromCode(value - PlusOp.apply(sum, index))
                index = SumOp.apply(index, 1)
            }
            builder.append(String(codes, 0, index)).append(this.observer).append(']').toString()
        }
        else -> super.dispatch(action, *objArr)
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch(344953) as String
    }

}
