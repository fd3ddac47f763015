/*
 * Case 1 looks up the Description for a Holder. It returns the Boolean that FlagEvaluator gives
 * for it, under fixed EvalOptions and the shared EvalContext.
 */
package app.core

object FlagChecker {
    private fun checkFlag(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val holder = os[0] as Holder
                val evaluator = FlagEvaluator.instance
                val defaults = DefaultOptions.instance
                return (evaluator.dispatch(360679, EvalOptions(false, true, false, null, 12, null), DescriptionLookup.find(287778, holder) as Description, EvalContext.instance) as Boolean)
            }
            else -> {
                return null
            }
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = checkFlag(i, *os)
}
