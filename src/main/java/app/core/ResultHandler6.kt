/*
 * Routes selector codes to small helpers. The static compareValues either asks ServiceLocator to
 * compare two Item4 values or conditionally transforms a value. invoke forwards to the private
 * dispatchAction, which passes an Api and a CompletableSource to the target builder's listener.
 * Unmatched remainders return null in both paths.
 */
package app.core

class ResultHandler6(@JvmField val target: OperationBuilder<*, *>) : Dispatchable117<Any?, Any?> {

    companion object {
        @JvmStatic
        fun compareValues(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val obj: Item4 = args[0] as Item4
                    val obj2: Item4 = args[1] as Item4
                    return ServiceLocator.instance.dispatch(308167, obj, obj2) as Boolean
                }
                2 -> {
                    var value: Any? = args[0]
                    val predicate: Dispatchable16<*, *> = args[1] as Dispatchable16<*, *>
                    // The value is replaced by the predicate's result only when ConditionUtil
                    // accepts it. Otherwise the input is returned unchanged, null included.
                    if (ConditionUtil.dispatch(10, value) as Boolean) {
                        val state = ConditionUtil.state
                        value = predicate.dispatch(5135, value)
                    }
                    return value
                }

            }
            return null
        }
    }

    private fun dispatchAction(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            3490 -> {
                // Both arguments may be null, and they are forwarded as they are to the target's
                // listener.
                target.listener.dispatch(160807, args[0] as Api?, args[1] as CompletableSource?)
                return null
            }
            else -> return null
        }
    }

    override fun invoke(selector: Int, vararg args: Any?): Any? {
        return dispatchAction(selector, *args)
    }
}
