/*
 * Resumes a suspended call on repository. On resume it stores the resumed value in result,
 * combines label with Int.MIN_VALUE through BitHelper2.bitwiseOr and re-enters
 * repository.dispatch(241585, null, this). Codes that match no case go to BaseContinuation.
 */
package app.core

@Keep2
class StateMachineContinuation(@JvmField val repository: CoroutineWrapper, completion: Dispatchable124<*>) : BaseContinuation(completion) {

    @JvmField var result: Any? = null
    @JvmField var input: Any? = null
    @JvmField var state: Any? = null
    @JvmField var scratch: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var label = 0

    // Routes a call by its reduced code.
    private fun continueWith(i: Int, vararg p1: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor RouteKey.current())
        return when (reduced) {
            3 -> {
                result = p1[0]
                label = BitHelper2.bitwiseOr(label, Int.MIN_VALUE)
                repository.dispatch(241585, null, this)
            }
            else -> super.dispatch(reduced, *p1)
        }
    }

    override fun dispatch(i: Int, vararg p1: Any?): Any? {
        return continueWith(i, *p1)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        return continueWith(360681, p1)
    }

    companion object{
        @JvmStatic
        fun alwaysTrue(i:Int,vararg p1:Any?):Any?=when(i % (0x4f9f5f50 xor RouteKey.current())){
            // Returns true for case 8 and null for every other remainder, never false.
            8->true
            else->null}
    }
}
