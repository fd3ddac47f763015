package app.core

@DexObfuscated
class StateGate(@JvmField val transitionStarter: ListNode, state: ListNode,
                @JvmField val targetFile: Any?, @JvmField val gsonConfigSetupp: Cancellable4<Any?>,
                @JvmField val nextMap: ValueBox,
                @JvmField val s: StateHolder, @JvmField val payload: Any?)
    : LinkedStateSlot(state) {

    /** Succeeds only while [s] is still in the expected [targetFile] state. */
    override fun checkState(affected: ListNode): Any? =
        if (s._state === targetFile) null else LinkedConditions.conditionFalse()
}
