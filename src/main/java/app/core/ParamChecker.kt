/*
 * A singleton dispatcher whose branches cast their arguments to the expected types, so a wrong
 * type throws ClassCastException. Each branch then returns a fixed value, its argument, or the
 * result of further dispatch calls.
 */
package app.core

// Dispatches by operation code; most operations only check their argument types.
@KeepClass
object ParamChecker : Dispatcher3() {

    override fun dispatch(n: Int, vararg a: Any?): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            7 -> {
                val value = a[0] as AbstractValue
                return value
            }
            2 -> {
                a[0] as Definition
                val invoker = a[1] as Invoker13<*>
                // The definition is cast only for its type check, and only the invoker's result is
                // returned.
                return invoker.dispatch1(211983) as ResultNode?
            }
            6 -> {
                val definition: BaseDefinition = a[0] as Definition
                // Two chained dispatch calls: the definition yields an ExtendedDispatchable, and
                // that yields the collection returned.
                val dispatchable = definition.dispatch1(232722) as ExtendedDispatchable
                return dispatchable.dispatch1(137351) as Collection<*>
            }
            5 -> {
                // Only the argument type is checked.
                a[0] as ExtendedDispatcher5
                return null
            }
            3 -> {
                a[0] as Candidate
                // Returns false whatever the candidate holds.
                return false
            }
            1 -> {
                // Only the argument type is checked.
                a[0] as InputRecord
                return null
            }
            4 -> {
                a[0] as ExtendedDispatchable
                return false
            }
        }
        return null
    }
}
