/*
 * Handles looper messages by passing each one to invoke. There, case 3 runs a Checks call on
 * whether the message's what equals 1 and then hands its obj to the listener. Other codes go to
 * the parent's dispatch. The companion's case 2 writes a char array into an Appendable with a
 * prefix, separator, limit, truncation text and optional transform.
 */
package app.core

import android.os.Looper
import android.os.Message
import java.io.IOException

@Keep
class UiHandler2(

    val listener: ListenerHolder6<Any?>,
    looper: Looper,

) : DispatchHandler2(looper) {


    override fun handleMessage(msg: Message) {
        invoke(19188, msg)
    }


    private operator fun invoke(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50 xor RuntimeKey.value())
        return when (code) {

            3 -> {
                val msg = os[0] as Message

                Checks.staticDispatch(333823, msg.what == 1)
                // The nullable cast lets a null obj through but fails for a non-null obj of any
                // other type.
                listener.dispatch(99766, msg.obj as Dispatchable80<*>?)
                null
            }


            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = invoke(i, *os)

    companion object {

        // Case 2: appends the chars between prefix and postfix, split by the separator, up to limit, then the truncation text
        @JvmStatic
        @Throws(IOException::class)
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4F9F5F50 xor RuntimeKey.value())) {

                2 -> {

                    val array: CharArray = os[0] as CharArray
                    val sb: Appendable = os[1] as Appendable
                    val separator: CharSequence = os[2] as CharSequence
                    val prefix: CharSequence = os[3] as CharSequence
                    val postfix: CharSequence = os[4] as CharSequence
                    val limit: Int = os[5] as Int
                    val truncated: CharSequence = os[6] as CharSequence
                    val transform: Dispatchable16<*, *>? = os[7] as Dispatchable16<*, *>?

                    var count = 0
                    sb.append(prefix)
                    for (element in array) {
                        // count includes the element that triggers truncation, so it can exceed
                        // limit by one.
                        ++count
                        if (count > 1) {
                            sb.append(separator)
                        }
                        // Stops once more than limit elements are reached, after their separator
                        // is written. With ['a','b','c'], separator ", ", prefix "[", postfix "]",
                        // limit 2 and truncated "...", the result is "[a, b, ...]".
                        if (limit in 0..<count) {
                            break
                        }

                        when {
                            // If the transform returns null, Appendable.append writes the four
                            // chars "null".
                            transform != null -> sb.append(transform.dispatch(0x130D6, element) as CharSequence?)
                                else -> sb.append(element)
                        }

                    }
                    // A negative limit never truncates, and limit 0 yields only the prefix, the
                    // truncation text and the postfix, such as "[...]".
                    if (limit in 0..<count) {
                        sb.append(truncated)
                    }
                    sb.append(postfix)
                    // Returns the same Appendable it was given, now extended.
                    sb
                }


                else -> null
            }
        }


    }
}
