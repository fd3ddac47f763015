/*
 * Runs a task on its TaskHost: run sends a token through dispatch, and the matching branch calls
 * target.runTask. The companion turns a string into a BigDecimal, or turns a LongArray into an Int
 * through ArrayOps3, depending on the token.
 */
package app.core

import java.math.BigDecimal
import java.math.MathContext

open class TaskRunnable3(@JvmField val target: TaskHost) : Runnable {
    fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            target.runTask()
            null
        }
        else -> null
    }

    override fun run() {
        // run does work only if this token reduces to the runTask branch; otherwise dispatch
        // returns null and nothing runs.
        dispatch(3173) // runTask()
    }

    companion object {
        @JvmStatic
        fun toNumber(token: Int, vararg args: Any?): Any? {
            val number: Number
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                // The MathContext rounds the parsed value, and a malformed string throws
                // NumberFormatException.
                2 -> number = BigDecimal(args[0] as String, args[1] as MathContext)
                3 -> number = ArrayOps3.compute(203393, args[0] as LongArray) as Int
                else -> return null
            }
            return number
        }
    }
}
