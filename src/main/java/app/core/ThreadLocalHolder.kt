/*
 * Keeps one ThreadHolder per thread in a ThreadLocal. dispatch either reads the current thread's
 * holder, which may be null, or creates and stores a holder bound to the current thread when none
 * exists. Codes are reduced modulo the DispatchKey divisor first.
 */
package app.core

@Keep2
object ThreadLocalHolder {
    @Keep2
    @JvmField
    val holder = ThreadLocal<ThreadHolder>()

    // Code 1 reads the holder of the current thread, code 2 creates it when missing.
    private fun holderOp(code: Int, vararg args: Any?): Any? {
        var t: ThreadHolder?
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> t = holder.get()
            2 -> {
                t = holder.get()
                // Creation is lazy. Later calls on the same thread get the same instance, and each
                // thread gets its own.
                if (t == null) {
                    val thread: Thread = Thread.currentThread()
                    t = ThreadHolder(thread)
                    holder.set(t)
                }
            }
            else -> return null
        }
        return t
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return holderOp(code, *args)
    }
}
