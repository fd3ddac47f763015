/*
 * A suspend frame that, on resumption, stores the value it was given, flags its label and
 * re-enters through Closer2.close with itself as the last argument. The companion appends to a
 * builder in a counted loop.
 */
package app.core

@KeepForFramework
class ResumableTask(
    completion: Dispatchable124<Any?>?,
) : SuspendFrame(completion) {
    @JvmField var scope: Any? = null
    @JvmField var outer: Any? = null
    @JvmField var param: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var target: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var index: Any? = null
    @JvmField var source: Any? = null
    /**
     * OR-ing in Int.MIN_VALUE sets only the sign bit and leaves the low bits intact; for example,
     * label 2 becomes -2147483646.
     */
    @JvmField var label: Int = 0
    @JvmField var value: Any? = null
    @JvmField var result: Any? = null

    @KeepForFramework
    override fun invokeSuspend(result: Any?): Any? {
        // The incoming value is stored on the frame before the call re-enters, so it is already in
        // place when that call runs.
        this.result = result
        // Mark the frame as resumed before re-entering the suspended call
        label = label or Int.MIN_VALUE
        return Closer2.close(null, null, this)
    }

    companion object {
        @JvmStatic
        fun appendLines(sb: StringBuilder, lineCount: Int) {
            // The loop runs lineCount times, and a zero or negative count runs no iterations.
            for (index in 0 until lineCount) {
                sb.append("")
            }
        }
    }
}
