/*
 * Parses a status line string into a ParsedStatus of Order, integer code and message, throwing
 * ProtocolException on malformed input, and also builds a ParsedStatus from a Response. Companion
 * helpers null-check a value against its index and suspend on a delay scheduler.
 */
package app.core

import java.net.ProtocolException

@KeepName
class StatusLineParser private constructor() {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = run {
            val obj: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    obj = os[0]
                    val index = os[1] as Int
                    // A null value throws NullPointerException with the index as its message;
                    // otherwise the value is returned.
                    obj ?: throw NullPointerException("" + index)
                }

                6 -> {
                    val runnable = os[0] as DelayScheduler
                    val delay = os[1] as Long
                    val continuation = os[2] as ResumeTarget
                    // A non-positive delay returns EmptyResult.VALUE at once without scheduling
                    // anything.
                    if (delay <= 0L) return@run EmptyResult.VALUE
                    val wrapper = ContinuationWrapper<Unit>(Interceptors.intercepted(continuation), 1)
                    runnable.call(265658, delay, wrapper)
                    // The wrapper's result is returned; when it is SUSPENDED,
                    // ElapsedTime.checkArgument is first called with the original continuation.
                    wrapper.call(165000).also {
                        if (it === SuspendMarker.SUSPENDED) {
                            ElapsedTime.checkArgument(337665, continuation)
                        }
                    }
                }

                else -> return null
            }
        }
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? = run {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val strValue = os[0] as String
                var codeStart = 9
                val year: Order
                val strValue2: String

                if (strValue.startsWith("")) {
                    // Index 8 must be a space and index 7 a digit that picks Order.VERSION_0 or
                    // VERSION_1; any other digit or character is rejected.
                    if (strValue.length < 9 || strValue[8] != ' ') {
                        throw ProtocolException("" + strValue)
                    }
                    year = when (strValue[7] - '0') {
                        0 -> {
                            Order.VERSION_0
                        }

                        1 -> {
                            Order.VERSION_1
                        }

                        else -> throw ProtocolException("" + strValue)
                    }

                } else {
                    if (!strValue.startsWith("")) {
                        throw ProtocolException("" + strValue)
                    }
                    year = Order.VERSION_0
                    codeStart = 4
                }

                // the status code is three characters long
                val codeEnd = codeStart + 3
                // A line too short to hold three code characters is rejected before substring
                // could throw.
                if (strValue.length < codeEnd) throw ProtocolException("" + strValue)
                // Non-numeric code text is turned into ProtocolException, so callers see only one
                // exception type.
                val code = try {
                    strValue.substring(codeStart, codeEnd).toInt()
                } catch (e: NumberFormatException) {
                    throw ProtocolException("" + strValue)
                }
                // With codeStart 9 and codeEnd 12, a 12-character line gives an empty message; a
                // longer one needs a space at index 12, and the message runs from index 13, e.g.
                // "OK" for a line ending "200 OK".
                if (strValue.length <= codeEnd) {
                    strValue2 = ""
                } else if (strValue[codeEnd] != ' ') {
                    throw ProtocolException("" + strValue)
                } else {
                    strValue2 = strValue.substring(codeStart + 4)
                }

                ParsedStatus(year, code, strValue2)
            }

            1 -> {
                val response = os[0] as Response
                ParsedStatus(response.protocol, response.code, response.message)
            }

            else -> return null
        }
    }

    @Throws(ProtocolException::class)
    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
