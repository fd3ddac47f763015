/*
 * Holds the state of a suspended computation: the value it resumes with, a flags word, and eight
 * slots for values kept across suspension. invokeSuspend forwards into dispatch, which records the
 * value and re-enters SuspendCloser.close with this object. The companion adds a float-summing
 * helper that uses the same dispatch scheme.
 */
package app.core

@KeepName
class ContinuationState10(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var resumeFlags = 0

    @JvmField
    public var savedFirst: Any? = null

    @JvmField
    public var savedSecond: Any? = null

    @JvmField
    public var savedThird: Any? = null

    @JvmField
    public var savedFourth: Any? = null

    @JvmField
    public var savedFifth: Any? = null

    @JvmField
    public var savedSixth: Any? = null

    @JvmField
    public var savedSeventh: Any? = null

    @JvmField
    public var savedEighth: Any? = null

    @KeepName
    override fun invokeSuspend(@KeepName it: Any?): Any? {
        return dispatch(337659, it)
    }

    companion object {
        @JvmStatic
        fun sumFloats(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor KeyState.key())) {
            // The fold starts at 0f, so an empty array yields 0f.
            8 -> args[0].let { (it as Array<Float>).fold(0f) { acc, i -> FloatSum.add(acc, i) } }

            else -> null
        }
    }

    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val code = action % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            3 -> {
                receiver = args[0]
                // -0x80000000 is Int.MIN_VALUE, so this sets only the sign bit and keeps the lower
                // bits of resumeFlags as they were.
                resumeFlags = resumeFlags or -0x80000000
                SuspendCloser.close(null, null, null, this)
            }

            else -> super.dispatch(code, *args)
        }
    }
}
