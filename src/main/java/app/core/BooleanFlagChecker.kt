/*
 * Answers a condition check by reading the flag for the current key from the flag store that the
 * source hands back.
 */
package app.core

/**
 * Tells whether the flag read from the source is set.
 */
@Preserved
object BooleanFlagChecker : ConditionHandler {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            3326 -> {
                val dispatcher = args[0] as ConditionScope
                val infoProvider: ValueSource = args[1] as ConditionSource
                // The stored value may be null, so it is compared with true instead of being cast,
                // which makes both null and false give false.
                return ValueCompare.areEqual(
                    (infoProvider.dispatch(276122) as FlagStore).dispatch(169783, FlagKey.current()) as Boolean?,
                    true
                )
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
