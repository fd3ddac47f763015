/*
 * Acts as the continuation of a suspending call. invokeSuspend stores the resumed value in result,
 * applies the Integer.MIN_VALUE bit to flags and re-enters Closer2.resume with this continuation.
 * A companion helper returns a predicate's result for a long index, or a fallback invoker's result
 * when that result is null.
 */
package app.core

@KeepMarker4
class SuspendContinuation3(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var flags = 0
    @JvmField
    var target: Any? = null
    @JvmField
    var buffer: Any? = null
    @JvmField
    var index: Any? = null
    @JvmField
    var outcome: Any? = null
    @JvmField
    var parent: Any? = null
    @JvmField
    var scope: Any? = null
    @JvmField
    var next: Any? = null

    private fun resumeStep(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor AppTheme2.sem())
        return when (key) {
            3 -> {
                result = args[0]
                // Flags.set applies the Integer.MIN_VALUE bit to flags after the value is stored
                // and before resume is called.
                flags = Flags.set(flags, Integer.MIN_VALUE)
                Closer2.resume(null, null, this)
            }
            else -> super.dispatch(key, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(o: Any?): Any? = resumeStep(149646, o)

    override fun dispatch(foss: Int, vararg newArr: Any?): Any? = resumeStep(foss, *newArr)

    companion object {
        @JvmStatic
        fun getOrElse(i: Int, vararg newArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor AppTheme2.sem())) {
                8 -> {
                    val self = newArr[0] as LongPredicate
                    val index = newArr[1] as Long
                    val self2 = newArr[2] as Invoker13<Nothing?>
                    // The fallback invoker is called only when the predicate's dispatch yields
                    // null.
                    return self.dispatch(34539, index) ?: self2.dispatch(353952)
                }
            }
            return null
        }
    }
}
