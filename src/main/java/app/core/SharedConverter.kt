/*
 * A single shared object whose only case hands a Call2 to a WorkQueue2's dispatch and casts the
 * reply to QueueResult; other selectors return null.
 */
package app.core

@Keep2
object SharedConverter : DispatchBase23() {
    private fun resolveState(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1 -> (os[0] as WorkQueue2).dispatch(56928, os[1] as Call2) as QueueResult
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return resolveState(i, *os)
    }
}
