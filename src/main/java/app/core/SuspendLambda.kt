/*
 * A coroutine step that moves a stored value into a shared finalizer box. Branch 1 builds a copy
 * that shares the queues, box and callback and stores the given value in result. Branch 2259
 * creates such a copy and runs it at once with UnitValue. Branch 3 is the body: at label 0 it
 * rethrows a failed result, then stores the value in finalizer, or posts a
 * LightweightCancellationException to eventFlow and stores ConfigKeys2.secondaryKey when no value
 * was given.
 */
package app.core

@Keep2
class SuspendLambda(
    completion: Dispatchable124<Any?>?,
    val valueFlow: PollableQueue<Any?>,
    val eventFlow: PollableQueue<Any?>,
    val finalizer: Box<Any?>,
    val callback: ResultCallback?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    /**
     * Each override forwards to dispatch with a fixed code; the branch it reaches depends on the
     * remainder computed there.
     */
    override fun invokeSuspend(result: Any?): Any? = dispatch(195690,result)

    override fun invoke(p1: Any?, p2: Any?): Any? =  dispatch(355263, p1, p2)

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> = dispatch(184177, value, completion) as Dispatchable124<UnitValue>

    var label = 0
    /**
     * Set by branch 1 on the new copy and read by branch 3 as the value to publish.
     */
    var result:Any? = null

    override fun dispatch(n: Int,vararg dx: Any?): Any? {
        val key = n % (0x4F9F5F50 xor KeyState.provide())

        return when (key){
            2259 -> {
                (create(dx[0], dx[1] as Dispatchable124<*>)  as SuspendLambda).invokeSuspend(UnitValue.VALUE)

            }

            1 -> {
                val value = dx[0]
                val completion = dx[1] as Dispatchable124<*>
               // The copy shares valueFlow, eventFlow, finalizer and callback with this instance,
               // so a value the copy writes to finalizer can be seen by anyone who holds the same
               // box.
               SuspendLambda(completion as Dispatchable124<Any?>, valueFlow, eventFlow, finalizer, callback).apply {
                    result = value
                }

            }

            3 -> {
                val result = dx[0]
                // Only label 0 has a normal path. Any other label ends by throwing an
                // IllegalStateException whose message is built in the loop below.
                if (label == 0) {
                    ResultChecks.throwIfFailure(result)
                    val value = this.result
                    if (value == null) {
                        eventFlow.dispatch(317667,LightweightCancellationException())
                        finalizer.value = ConfigKeys2.secondaryKey
                    } else
                        finalizer.value = value
                    return UnitValue.VALUE
                }
                // Decodes the exception message
                val mask = (RuntimeKey.current() xor 0xfffffe41.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    codes[count] = codec.encode(IntMath.add(IntSum.add(IntMath.add(mask.toInt(), mask.toInt()), mask.toInt()) + count, decoded))
                    count = IntSum.add(count, 1)
                }
                throw IllegalStateException(String(codes, 0, count))
            }
            else -> super.dispatch(key,*dx)
        }
    }



}
