/*
 * A continuation that stores its resumed result, updates its label and re-enters the outer owner's
 * dispatch with itself as the last argument.
 */
package app.core

@Retain
class ResumeContinuation4(@JvmField val outer: SuspendOwner, completion: Dispatchable124<Any?>?) :
    BaseContinuation(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    private fun resumeSuspend(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor OpcodeKey.value())
        return when (reduced) {
            3 -> {
                result = args[0]
                // The label is combined with Int.MIN_VALUE, the sign bit. Both result and label
                // are set before the call to outer.
                label = BitFlags.merge(label, Int.MIN_VALUE)
                outer.dispatch(333673, null, this)
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = resumeSuspend(op, *args)

    @Retain
    override fun invokeSuspend(result: Any?): Any? = resumeSuspend(172668, result)

}
