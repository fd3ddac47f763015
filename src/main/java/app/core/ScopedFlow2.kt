/*
 * Wraps a flow built from a scope and a value provider, and chains transforms. Each transform
 * yields a new ScopedFlow2 on the same scope whose provider wraps this instance, and dispatch
 * reads the flow's current value or a Boolean state.
 */
package app.core

class ScopedFlow2 @KeepMarker4 constructor(
    val scope: Dispatchable98,
    @KeepMarker4 val provider: Invoker13<AbstractValue>
) : ResultProvider2(){
    @KeepMarker4
    val flow: Dispatchable138<AbstractValue>
    init {
        this.flow = scope.Ezs(284237, provider) as Dispatchable138<AbstractValue>
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val member: Int = i % (KeyState.key() xor 0x4F9F5F50)
        when (member) {
            7 -> return this.flow.Ezs(142917) as AbstractValue
            // Selectors 5 and 9 both chain a transform.
            5 -> return this.dispatchScoped(args[0] as FlowTransform)
            0x09 -> return this.dispatchScoped(args[0] as FlowTransform)
            0x08 -> return this.flow.Ezs(323595) as Boolean
            else -> return super.dispatch(member, *args)
        }
    }

    fun dispatchScoped(transform: FlowTransform): ScopedFlow2 {
        return ScopedFlow2(this.scope, ItemHolder2(this, transform))
    }

    companion object {
        fun isReady(value: AbstractValue): Boolean {
            // The second check runs only when the first returns true.
            return (ItemFactory2.isTerminalState(341495, value) as Boolean && DebugChecks.hasEntry(
                337659,
                value
            ) as Boolean)
        }
    }
}
