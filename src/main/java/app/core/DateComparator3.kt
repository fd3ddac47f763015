/*
 * Compares two KeyedValue4 items by the millisecond time of the Date each one yields, returning a
 * negative, zero or positive Int; ORDER is a shared instance for callers to reuse.
 */
package app.core

import java.util.Date

@Keep2
class DateComparator3 : BinaryOp<Any?, Any?, Any?>, LambdaBase<Any?>(2) {
    private fun handle(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            2259 -> {
                val first = args[0] as KeyedValue4
                val second = args[1] as KeyedValue4
                val date = first.dispatch(241735) as Date
                val date1 = second.dispatch(34537) as Date
                // Long.compareTo gives -1, 0 or 1; for example, 1000 against 2000 gives -1, and
                // equal times give 0.
                return date.time.compareTo(date1.time)
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    /**
     * The two-argument call is routed into handle with a fixed code, so calling it as a function
     * and dispatching share one path.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return handle(178761, o, o1)
    }

    companion object {
        @JvmField
        val ORDER = DateComparator3()
    }
}
