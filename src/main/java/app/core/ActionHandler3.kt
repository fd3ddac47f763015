/*
 * Routes reduced call codes to accept, which yields the shared UnitValue, and offers findValue to
 * derive an AbstractValue from a Holder3's bindings.
 */
package app.core

@Keep2
class ActionHandler3(@JvmField val resolver: ListResolver2) : LambdaBase<UnitValue>(1), Dispatchable16<AbstractValue, UnitValue> {
	private fun invokeChecked(instruction: Int, vararg os: Any?): Any? {
        // Only the remainder modulo a key-dependent value picks a branch; any other remainder goes
        // to the base dispatch.
        val reduced = instruction % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> return accept(os[0] as AbstractValue) // accept
        }
        return super.dispatch(reduced, *os)
    }

    override fun dispatch(instruction: Int, vararg os: Any?): Any? {
        return invokeChecked(instruction, *os)
    }

    private fun accept(ci : AbstractValue): UnitValue {
        val presenter = resolver.host
        return UnitValue.instance
    }

    companion object {
		@JvmStatic
		fun findValue(i: Holder3): AbstractValue? {
			val p: Dispatchable7? = i.dispatch(15692) as Binding5?
			val p1: Dispatchable7? = i.dispatch(239537) as Binding5?

			var ci: AbstractValue? = null

			// The first binding takes priority; the second is used only when the first is null,
			// and null results if neither applies.
			if (p != null) {
				ci = p.dispatch(364791) as AbstractValue?
			} else if (p1 != null) {
				if (i is Invoker22) {
					ci = p1.dispatch(314910) as AbstractValue?
				} else {
					val element = i.dispatch(231443) as SourceElement?
					val p2: Dispatcher167? = element as? Dispatcher167

					if (p2 != null) {
						ci = p2.dispatch(197066) as Description?
					}
				}
			}

			return ci
		}
    }
}
