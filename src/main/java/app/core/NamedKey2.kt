/*
 * A sealed key type that holds a string label. Its dispatch either returns that label or builds a
 * failure description for an EventDispatcher, and gives null for any other remainder.
 */
package app.core

@Keep
sealed class NamedKey2(@field:Keep @JvmField val label: String) : Handler11 {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun resolveLabel(selector: Int, vararg args: Any?): Any? {
        val result: String?
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            240 -> {
                val dispatcher = args[0] as EventDispatcher<*, *>
                // Passes this key together with the dispatcher to KeyValuePair.describeFailure,
                // which may return null.
                result = KeyValuePair.describeFailure(226389, this, dispatcher) as String?
            }
            256 -> result = label
            else -> return null
        }
        return result
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = resolveLabel(selector, *args)
}
