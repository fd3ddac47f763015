/*
 * Runs a job that sends its owner's collector and a source to a dispatcher, and offers a static
 * check that combines a lead byte with up to two following bytes of a buffer.
 */
package app.core

@KeepMarker4
class ScopedJob(val owner: CallbackQueue<*>, val dispatcher: Dispatcher76,
     val source: Dispatchable16<Any?, Any?>?)
    : LambdaBase<Unit?>(0), Invoker13<Unit?> {

    private fun handleEvent(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            948 -> {
                // The call's result is dropped and Unit is returned so the job completes with no
                // value.
                dispatcher.dispatch(365093, owner.collector,
                    source)
                Unit
            }
            else -> super.dispatch(key, *os)
        }
    }


    override fun dispatch(i: Int, vararg os: Any?): Any? = handleEvent(i, *os)

    companion object {

        @JvmStatic
        fun compareRange(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val buffer = os[0] as ByteArray
                    var start = os[1] as Int
                    val end = os[2] as Int
                    val length = end - start
                    // The lead byte sits just before start, so start must be at least 1; the range
                    // from start to end holds the following bytes.
                    var value = buffer[start - 1].toInt()
                    when (length) {
                        0 -> {
                            // With no following bytes, any lead value above -12 is replaced by -1,
                            // so -20 stays -20 while -5 becomes -1.
                            if (value > -12) {
                                value = -1
                            }
                        }
                        1 -> {
                            value = Defaults.invokeStatic(
                                218713, value,
                                buffer[start].toInt()
                            ) as Int
                        }
                        // The post-increment passes buffer[start] first and then buffer[start +
                        // 1]; for start 5 and end 7 this uses bytes 4, 5 and 6.
                        2 -> value = PopupCallbackHandlerSet.invokeStatic(
                            188021, value,
                            buffer[start++].toInt(), buffer[start].toInt()
                        ) as Int
                        else -> throw AssertionError()
                    }
                    value
                }
                else -> null
            }
        }

    }
}
