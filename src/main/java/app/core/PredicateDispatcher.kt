/*
 * Evaluates a Boolean test on a SealedBase2 node. After reduction, code 1298 follows two dispatch
 * hops to a ValueHolder and checks the types of the holder and its task; all other codes go to
 * LambdaBase.
 */
package app.core

@Preserve
object PredicateDispatcher:
LambdaBase<Boolean>(1), Dispatchable16<SealedBase2, Boolean> {
    override fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        val code = i % (DispatchKey.value() xor 0x4f9f5f50)
        if (code == 1298) {
            val baseNode = args[0] as SealedBase2
            // A null ValueHolder gives false through the elvis. The task lookup runs only when the
            // holder is an IndexedDispatchable, and a null task also gives false.
            return ((baseNode.dispatch(314636) as ExtendedDispatchable).dispatch(28312) as ValueHolder?)
                ?.let { it is IndexedDispatchable && (it.dispatch(216095) as TaskBase?) is TaskDispatcher } ?: false
        } else return super.dispatch(code, *args)
    }
}
