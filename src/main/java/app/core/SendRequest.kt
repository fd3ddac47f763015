/*
 * Holds an owner and nine strings, and acts as a one-argument function on a NamedGroupSet: it
 * passes its name and two transition states to the group, then returns the unit value. Its static
 * dispatcher checks whether every element of a LongArray satisfies a predicate.
 */
package app.core

@Keep2
class SendRequest(
    @JvmField val owner: StringOps,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val tag: String,
    @JvmField val value: String,
    @JvmField val unit: String,
    @JvmField val code: String
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    private fun handle(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            1298 -> {
                val group = args[0] as NamedGroupSet
                group.dispatch(
                    53719,
                    name,
                    arrayOf<TransitionState2>(ConfigRegistry.dispatchStatic(42210) as TransitionState2, ConfigRegistry.altSpec)
                )
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // 当 LongArray 中所有元素都满足条件时返回 true
                    val values = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // The loop stops at the first failing element, so later elements are never
                    // tested, and an empty array gives true.
                    for (element in values) {
                        // Each element is boxed before being passed in. A null or non-Boolean
                        // result from the predicate makes the cast throw.
                        if (!(predicate.dispatch(89549, element) as Boolean)) {
                            return false
                        }
                    }
                    return true
                }
                else -> return null
            }
        }
    }
}
