/*
 * Continuation frame for a suspend call made through owner: resuming stores the result, updates
 * label and calls owner again with this frame so the call can go on.
 */
package app.core

@Keep2
class SuspendContinuation9(
    @JvmField val owner: CoroutineOwner,
    completion: ConnectionContinuation7?
) : BaseContinuation(completion) {

    @JvmField var label: Int = 0
    @JvmField var value: Any? = null
    @JvmField var state: Any? = null
    @JvmField var result: Any? = null

    override operator fun invoke(i: Int, vararg p: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor Constants3.key())
        when (reduced) {
            3 -> {
                result = p[0]
                label = IntOps7.combine(label, Int.MIN_VALUE)
                // owner receives null as its first argument and this frame as its continuation.
                return owner(100377, null, this)
            }
            else -> return super.invoke(reduced, *p)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return invoke(379866, result)
    }
}
