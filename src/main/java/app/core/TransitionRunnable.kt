/*
 * Runs as a Runnable that tells its ActivityHost to call its start-transition listener: run() goes
 * through handle, and the listener is called in the branch that its fixed id reduces to. The
 * companion provides a linear search over a DoubleArray.
 */
package app.core

@Keep
open class TransitionRunnable : Runnable {

    @JvmField
    val listener: ActivityHost

    constructor(listener: ActivityHost) {
        this.listener = listener
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            3173 -> {
                listener.callStartTransitionListener()
                null
            }
            else -> null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun run() {
        // The return value of handle is thrown away. Only the side effect on the listener matters.
        handle(87587)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val d = args[1] as Double
                    val length = values.size
                    var index = 0
                    // Returns the first index whose value equals d, or -1 if none does. For
                    // example, [1.0, 2.0, 2.0] with d = 2.0 gives 1, and d = 5.0 gives -1.
                    while (true) {
                        if (index < length) {
                            // This compares primitive doubles, so a NaN d never matches and gives
                            // -1, while 0.0 and -0.0 count as equal.
                            if (d != values[index]) {
                                index++
                                continue
                            }
                        } else {
                            index = -1
                        }
                        return index
                    }
                }
                else -> return null
            }
        }
    }
}
