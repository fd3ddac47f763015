/*
 * Holds the resumable state of one suspending routine: the last resume result, a label and fifteen
 * spill slots. Resuming enters invokeSuspend, which routes through frameCall to store the result,
 * mark the label and re-enter SuspendSteps.resume with this frame; selectors that match no case
 * fall back to the parent continuation. The companion reads the first character of a char array.
 */
package app.core

class CoroutineFrame3(
    completion: ResumeTarget?
) : SuspendContinuation7(completion) {

    @JvmField var savedData: Any? = null
    @JvmField var label = 0
    @JvmField var state = 0

    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var spilledThird: Any? = null
    @JvmField var spilledFourth: Any? = null
    @JvmField var spilledFifth: Any? = null
    @JvmField var spilledSixth: Any? = null
    @JvmField var spilledSeventh: Any? = null
    @JvmField var spilledEighth: Any? = null
    @JvmField var spilledNinth: Any? = null
    @JvmField var spilledTenth: Any? = null
    @JvmField var spilledEleventh: Any? = null
    @JvmField var spilledTwelfth: Any? = null
    @JvmField var spilledThirteenth: Any? = null
    @JvmField var spilledFourteenth: Any? = null
    @JvmField var spilledFifteenth: Any? = null

    // Selector codes are reduced by the runtime key before being matched.
    private fun frameCall(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor Constants3.key())
        when (selector) {
            3 -> {
                savedData = args[0]
                // Both fields are updated before SuspendSteps.resume runs, since that call
                // receives this frame.
                label = FlagOps.combine(label, Int.MIN_VALUE)
                return SuspendSteps.resume(null, null, null, this)
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = frameCall(code, *args)

    override fun invokeSuspend(result: Any?): Any? {
        return frameCall(80580, result)
    }

    companion object {
        @JvmStatic
        fun charsDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor Constants3.key())) {
                8 -> {
                    val chars = args[0] as CharArray
                    // An empty array throws ArrayIndexOutOfBoundsException here.
                    return chars[0]
                }
                else -> return null
            }
        }
    }
}
