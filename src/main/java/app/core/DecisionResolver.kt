/*
 * Decides whether a member given as an ExtendedTarget conflicts with a context. Branch 901 yields
 * REJECTED when either this object's own check or the shared rules report a conflict, and
 * UNDECIDED otherwise.
 */
package app.core

@Keep2
class DecisionResolver : Invoker44 {
    companion object {
        @JvmField
        val rules = ValueDispatch(null)
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
            901 -> {
                val ctx = args[0] as ExtendedTarget
                val rawV = args[1] as ExtendedTarget
                val info = args[2] as Definition?
                return if (dispatch(99765, ctx, rawV, info) as Boolean) ConditionResult.REJECTED
                else if (rules.dispatch(203362, ctx, rawV) as Boolean) ConditionResult.REJECTED
                else ConditionResult.UNDECIDED
            }
            1552 -> return ContractKind.PRIMARY
            3 -> {
                val ctx = args[0] as ExtendedTarget
                val rawV = args[1] as ExtendedTarget
                val info = args[2] as Definition?
                if (ctx is Holder3 && rawV is Dispatchable21 && !(DescriptorChecks.check(34594, rawV) as Boolean)) {
                    val ruleKey = rawV.dispatch(376939) as NamedFlag
                    if (!(SignatureRules.INSTANCE.dispatch(253243, ruleKey) as Boolean)) {
                        val nameKey = rawV.dispatch(123697) as NamedFlag
                        // A member that matches neither the signature rules nor the name rules is
                        // never reported.
                        if (!(NameRules.INSTANCE.dispatch(157320, nameKey) as Boolean)) return false
                    }
                    val defID = OverrideLookup.findOrCreate(188017, ctx) as Holder3?
                    val newMod = rawV.dispatch(332600) as Boolean
                    val ctxIsJava = ctx is Dispatchable21
                    val javaCtx = if (!ctxIsJava) null else ctx as Dispatchable21
                    if ((javaCtx == null || newMod != javaCtx.dispatch(359459) as Boolean)
                        && (defID == null || !(rawV.dispatch(2618) as Boolean))) {
                        return true
                    }
                    if (info is LoadedDefinition && rawV.dispatch(24295) as Dispatchable21? == null && defID != null
                        && !(DefinitionChecks.test(211038, info, defID) as Boolean)) {
                        if (defID is Dispatchable21 && ctxIsJava && SignatureRules.findOverridden(defID) != null) {
                            val newSig = DescribeKt.describe(38371, rawV, false, false, 2, null) as String
                            val previous = (ctx as Dispatchable21).dispatch(74630) as Dispatchable21
                            val oldSig = DescribeKt.describe(38371, previous, false, false, 2, null) as String
                            // Here both sides override something, so the result depends on whether
                            // their rendered descriptions differ.
                            return newSig != oldSig
                        }
                        return true
                    }
                }
                return false
            }
        }
        return null
    }
}
