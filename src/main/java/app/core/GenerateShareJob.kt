/*
 * Continuation for a suspending ShareRepository call. invokeSuspend's id 184179 reduces to 3
 * modulo 3837, so resuming stores the value in result and re-enters the owner, passing this job.
 */
package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Continuation state for a suspending call of [owner]. */
@Keep2
class GenerateShareJob(
    val owner: ShareRepository,
    completion: SuspendCallback?
) : BaseContinuation(completion) {
    var temp: Any? = null
    var input: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val reduced = id % DISPATCH_MODULUS
        return when (reduced) {
            3 -> {
                result = args[0]
                // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
                // label.
                label = label or Integer.MIN_VALUE
                owner.dispatch(296064, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        return dispatch(184179, o)
    }
}
