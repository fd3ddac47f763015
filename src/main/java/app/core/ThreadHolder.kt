/*
 * Wraps a Thread for code-based dispatch. Reduced code 17 returns the thread; any other code goes
 * to ThreadBase.invoke in its reduced form.
 */
package app.core

class ThreadHolder(@JvmField val thread: Thread) : ThreadBase() {

    private fun dispatch(i: Int, vararg values: Any): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            17 -> thread
            else -> super.invoke(code, *values)
        }
    }

    override fun invoke(i: Int, vararg values: Any): Any? {
        return dispatch(i, *values)
    }
}
