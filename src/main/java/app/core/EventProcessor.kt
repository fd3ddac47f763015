/*
 * Returns null for every code; the branch with remainder 1 first requires that its argument casts
 * to AbstractTimedRunnable.
 */
package app.core

object EventProcessor {
    @JvmStatic
    fun process(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor CodeMask.value())) {
            1 -> {
                args[0] as AbstractTimedRunnable?
                return null
            }
            else -> return null
        }
    }
}
