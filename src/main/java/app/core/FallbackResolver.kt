/*
 * Extends a LinkedStateSlot built on the fallback node, and also keeps a primary node and an
 * enabled check. Its own case ignores the passed node: it returns null when the check reports true
 * and ConstantsHolder2's second token otherwise. Every other code goes to the parent.
 */
package app.core

@Keep2
class FallbackResolver(primary: ListNode, fallback: ListNode, enabledCheck: HashingSink) : LinkedStateSlot(fallback) {
    @JvmField
    val primary: ListNode = primary
    @JvmField
    val enabledCheck: HashingSink = enabledCheck

    private fun resolveIfEnabled(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            4 -> {
                val node = os[0] as ListNode
                // The check runs on every call; its result is not cached.
                val result: Any? = if (enabledCheck.dispatch(303143) as Boolean) null else ConstantsHolder2.getSecondToken()
                return result
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return resolveIfEnabled(i, *os)
    }
}
