/*
 * Holds one request's outcome (status code, error, body and headers). When run as a Runnable, it
 * reports that outcome to the session callback along with the session's request name. The
 * companion offers two callback-driven helpers: one sums per-element values from a short array,
 * and the other filters characters out of a string.
 */
package app.core

import java.io.IOException

class ResultNotifier3(
        val owner: RequestSession,
        val statusCode: Int,
        val error: Exception?,
        val body: ByteArray?,
        val headers: Map<*, *>?) : Runnable {

    private fun executeResultNotifier() {
        val arg0: ResultNotifier3 = this
        val session = arg0.owner
        session.callback.dispatch(234510, session.requestName, arg0.statusCode, arg0.error, arg0.body, arg0.headers)
    }

    override fun run() {
        // run passes a fixed code to dispatch, which reports the result only when the reduced code
        // is 3173. Any other code does nothing.
        dispatch(195023)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return when (op % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                executeResultNotifier()
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun processText(op: Int, vararg args: Any?): Any? {
            val args0: Array<out Any?> = args

            return when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val args3 = args0[0] as ShortArray
                    val args4 = args0[1] as Dispatchable16<*, *>
                    var accumulator = 0

                    // Sums the values the callback reports for each element.
                    for (element in args3) {
                        // Each short is boxed before the call, and the reply must be a BitFlags4.
                        // An empty array gives 0, and large sums wrap around as Int.
                        accumulator += (args4.dispatch(365813, Boxing.box(element)) as BitFlags4).value
                    }
                    accumulator
                }
                3 -> {
                    val arg0: CharSequence = args0[0] as String
                    val arg1: Dispatchable16<*, *> = args0[1] as Dispatchable16<*, *>
                    val arg2: StringBuilder = StringBuilder()
                    // Keeps only the characters the callback does not reject.
                    for (ai in arg0) {
                        // The callback must return a Boolean. An empty input gives an empty
                        // string.
                        if (!(arg1.dispatch(158615, ai) as Boolean)) {
                            arg2.append(ai)
                        }
                    }
                    arg2.toString()
                }
                else -> null
            }
        }
    }
}
