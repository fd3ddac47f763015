/*
 * Serves as the continuation for a suspending call, keeping its result, intermediate state and
 * counters in public fields that the resuming code reads and writes.
 */
package app.core

@Keep2
class CoroutineTask3(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {

    @JvmField
    var value: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var pending: Any? = null

    @JvmField
    var deadline: Long = 0

    @JvmField
    var counter: Int = 0

    private fun handle(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor Constants3.key())
        return when (index) {
            3 -> {
                // Stores the incoming result, combines counter with Int.MIN_VALUE through
                // Flags.orBits, and re-enters the suspending call with this continuation; other
                // remainders go to the superclass with the already reduced index.
                state = args[0]
                counter = Flags.orBits(counter, Int.MIN_VALUE)
                SuspendHelper.delayOrSuspend(168830, 0L, null, this)
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    @Keep2
    override fun invokeSuspend(@Keep2 result: Any?): Any? {
        return handle(207201, result)
    }
}
