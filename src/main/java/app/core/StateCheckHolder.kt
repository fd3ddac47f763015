/*
 * A value holder whose check operation returns true until the shared PrefsStore2 flag is set, plus
 * a static factory that pairs a target with a validation failure.
 */
package app.core

@Keep2
class StateCheckHolder(val target: Any?, initial: Any?, val store: PrefsStore2) : ValueHolder30<Any?>(initial) {

    override fun invoke(i: Int, vararg args: Any?): Any? {
        // Codes that match no branch go to the base class already reduced, not as the original
        // code.
        return when (val reduced = i % (0x4f9f5f50 xor XorKey.xorKey())) {
            2 -> {
                val invoker = args[0] as Invoker47<*>
                // Fails once the shared flag has been set.
                if (store.isSet) throw IllegalStateException("")
                true
            }
            else -> super.invoke(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun createHolder(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                4 -> {
                    val target = args[0] as ExtendedTarget?
                    val value = args[1] as AbstractValue?
                    val items = args[2] as ItemList7?
                    target ?: MessageFactory2.dispatchMessage(207199, 29)
                    items ?: MessageFactory2.dispatchMessage(
                        207199,
                        30
                    )
                    // A pair is built only when value is present; a null value gives null.
                    if (value != null) NonNullPair(target, ValidationFailure(target, value, null), items) else null
                }
                else -> null
            }
        }
    }
}
