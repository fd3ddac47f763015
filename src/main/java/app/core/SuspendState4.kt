/*
 * A continuation that keeps intermediate values in seven slots plus lastResult and a resume label.
 * On resumption it stores the incoming result and combines the label with Int.MIN_VALUE through
 * unionBits. It then re-enters resumeWork, passing itself.
 */
package app.core

@Keep
class SuspendState4(completion: ExitHandler<Any>?) : SuspendContinuation7(completion) {
    @JvmField
    var secondSlot: Any? = null
    @JvmField
    var firstSlot: Any? = null
    @JvmField
    var fifthSlot: Any? = null
    @JvmField
    var sixthSlot: Any? = null
    @JvmField
    var thirdSlot: Any? = null
    @JvmField
    var fourthSlot: Any? = null
    @JvmField
    var lastResult: Any? = null
    @JvmField
    var seventhSlot: Any? = null
    @JvmField
    var resumeLabel: Int = 0

    @Keep
    override fun invokeSuspend(o: Any?): Any? {
        // The result is stored before the label changes and before resumeWork is called with this
        // object.
        lastResult = o
        resumeLabel = unionBits(resumeLabel, Int.MIN_VALUE)
        return resumeWork(null, null, this)
    }

    companion object {
        @JvmStatic
        fun lengthOf(buffer: CharArray): Int = buffer.size
    }
}
