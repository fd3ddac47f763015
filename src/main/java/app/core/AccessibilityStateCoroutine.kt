/*
 * Holds the resumable state of a suspending call on owner and routes its resumption back into that
 * owner. invokeSuspend passes the resumed value to handle; the case 3 branch stores it, flags
 * label and calls owner.dispatch again with this object as the continuation. The companion
 * registers an accessibility listener that forwards to a hook.
 */
package app.core

import android.view.accessibility.AccessibilityManager

class AccessibilityStateCoroutine(val owner: FlowMapper, completion: Dispatchable124<Any?>) : SuspendContinuation7(completion) {
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var label: Int = 0

    // The id is reduced to a case number before a branch is chosen.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val slot = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (slot) {
            3 -> {
                this.result = args[0]
                // Or-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label are
                // kept.
                this.label = this.label or Int.MIN_VALUE
                this.owner.dispatch(192465, null, this)
            }
            else -> super.dispatch(slot, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun invokeSuspend(`$result`: Any?): Any? {
        return handle(176505, `$result`)
    }

    companion object {
        fun addAccessibilityListener(a11yManager: AccessibilityManager, hook: Hook?): Boolean {
            // A null hook registers nothing and yields false; otherwise the result is whatever the
            // manager reports for adding the wrapping forwarder.
            return if (hook == null) false else a11yManager.addAccessibilityStateChangeListener(AccessibilityStateForwarder(hook))
        }
    }
}
