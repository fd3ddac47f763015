/*
 * For reduced code 2, returns ContextCombiner's combination of an operator, which may be null,
 * with an OperatorContext. For any other code it returns null.
 */
package app.core

object ValueUtils {
    @JvmStatic
    fun combineOperators(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySource.value())) {
            2 -> {
                val operator = os[0] as Dispatchable14?
                val context = os[1] as OperatorContext
                ContextCombiner.combine(76746, operator, context) as OperatorContext?
            }
            else -> null
        }
    }
}
