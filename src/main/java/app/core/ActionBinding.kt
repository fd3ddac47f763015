/*
 * ActionBinding is a one-argument callable whose dispatch entry asks a NamedGroupSet to apply a
 * single option from GroupOptions against the binding's target string, then returns the unit
 * value. Keys it does not handle go to LambdaBase. The companion adds a helper that compares a
 * nullable Boolean with a Boolean.
 */
package app.core

class ActionBinding(val owner: StringOps, val label: String, val hint: String, val key: String, val tag: String, val value: String, val target: String, val mode: String, val extra: String, val caption: String) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return applyActions(i, *os)
    }

    private fun applyActions(i: Int, vararg os: Any?): Any? {
        // The dispatch key is reduced modulo a runtime value before branching
        val i1 = i % (0x4f9f5f50 xor DispatchSeed.value())
        // Only the reduced key 1298 is handled here, and every other key is forwarded to the base
        // class already reduced.
        when (i1) {
            1298 -> {
                val groups = os[0] as NamedGroupSet
                groups.dispatchCall(291614, target, arrayOf<GroupOption?>(GroupOptions.dispatchStatic(272429) as GroupOption?))
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmStatic
        fun xorNullable(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val b = os[0] as Boolean?
                    val booleanValue = os[1] as Boolean
                    // Acts as exclusive-or with null passing through: true and false give true,
                    // true and true give false, and a null first value gives null.
                    return if (b == null) null else (b != booleanValue)
                }
                else -> return null
            }
        }
    }
}
