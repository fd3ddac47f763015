/*
 * CoroutineErrors routes its calls through one selector-driven function. One branch completes a
 * task handle with a cause that a mask bit can suppress. Another formats a ShortArray, and two
 * others do nothing. The two init entry points pass only a selector and discard the result.
 */
package app.core

import java.util.Arrays

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Keep
object CoroutineErrors {

    @JvmStatic
    fun runBlock(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val task = args[0] as TaskHandle?
                val cause = args[1] as Throwable?
                val mask = args[2] as Int
                // A non-null fourth argument is rejected with an exception before the task is
                // touched.
                if (args[3] != null) {
                    val first = KeyState.key()
                    val second = KeyState.key()
                    throw UnsupportedOperationException(
                        StringDecoder.decode(
                            "",
                            (24453.inv() and first or (first.inv() and 0x5f85)).toShort(),
                            (21650.inv() and second or (second.inv() and 0x5492)).toShort()
                        )
                    )
                }
                // Bit 0 of mask suppresses the cause: mask 1 passes null, mask 0 passes cause, and
                // the task's Boolean answer is returned.
                result = task!!.dispatch(197507, if ((mask and 1) != 0) null else cause) as Boolean
            }
            // A null array gives the text "null", following Arrays.toString.
            2 -> result = Arrays.toString(args[0] as ShortArray?)
            // These selectors match but leave result as null.
            3, 4 -> {}
            else -> return null
        }
        return result
    }

    @Keep
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "")
    @ExperimentalCoroutinesApi
    @JvmStatic
    fun initDeprecated() {
        runBlock(145810)
    }

    @Keep
    @ExperimentalCoroutinesApi
    @JvmStatic
    fun init() {
        runBlock(379866)
    }
}
