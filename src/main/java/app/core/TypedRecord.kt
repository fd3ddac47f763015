/*
 * A typed value holder that adds one case: after the parent handles it with two ListNodes, the
 * first node is sent a follow-up dispatch if it is a ValueHolder11. All other codes go to the
 * parent unchanged.
 */
package app.core

@Keep2
class TypedRecord<E> @Keep2 constructor(
    ui: ChainNode2,
    o: E
) : TypedValueHolder<E>(ui, o) {
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            4 -> {
                val id = os[0] as ListNode
                val id2 = os[1] as ListNode
                super.handleCall(115114, id, id2)
                val valueHolder11 = id as? ValueHolder11
                if (valueHolder11 != null) {
                    valueHolder11.dispatch(241747) as Boolean
                }
                return null
            }
        }
        return super.handleCall(i1, *os)
    }

    override fun handleCall(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }
}
