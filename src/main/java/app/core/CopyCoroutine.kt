/*
 * Holds resumable state for a suspending call: invokeSuspend records the incoming result, sets the
 * top bit of flags and re-enters Delayer.delay with itself as the continuation. The companion
 * copyInts returns an empty array unchanged and otherwise sorts a copy.
 */
package app.core

@KeepName
internal class CopyCoroutine(
    completion: Dispatchable?,
) : SuspendContinuation7(completion) {
    @JvmField
    var resultA: Any? = null
    @JvmField
    var input: Any? = null
    @JvmField
    var saved: Any? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var prev: Any? = null
    @JvmField
    var flags: Int = 0

    @KeepName
    override fun invokeSuspend(result: Any?): Any? {
        this.resultA = result
        // Setting Integer.MIN_VALUE turns on only the sign bit, e.g. flags 0 becomes 0x80000000.
        this.flags = flags or Integer.MIN_VALUE
        return Delayer.delay(null, null, this)
    }

    companion object {
        @JvmStatic
        fun IntArray.copyInts(): IntArray {
            if (size == 0) {
                return this
            } else {
                val result: IntArray = this.copyOf(size)
                result.sortIntArray()
                return result
            }
        }
    }
}
