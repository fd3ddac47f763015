/*
 * Carries a label string. Its static helper returns the first value in a LongArray that a
 * predicate accepts.
 */
package app.core

class NamedValue4(
    @param:Keep
    @field:Keep
    @JvmField
    val label: String
) : NonInstantiable8(null) {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> {
                    val values = os[0] as LongArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    var currentValue: Long? = null

                    for (index in values.indices) {
                        val value = values[index]
                        // The scan stops at the first value the predicate accepts. For [3, 8, 10]
                        // with a predicate that accepts even values, the result is 8. An empty
                        // array or no match gives null.
                        if (predicate.dispatch(361976, value) as Boolean) {
                            currentValue = value
                            break
                        }
                    }

                    currentValue
                }
                else -> null
            }
        }
    }
}
