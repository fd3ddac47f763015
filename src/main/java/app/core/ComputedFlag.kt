/*
 * Computes a Boolean from a PropertyHolder through a chain of dispatch calls, as a LambdaBase with
 * arity 0. Selector remainders it does not handle fall through to the LambdaBase dispatch. The
 * companion's factory returns a new RequestBuilder11 for remainder 3.
 */
package app.core

@KeepMarker4
class ComputedFlag(
    @JvmField val source: PropertyHolder
) : LambdaBase<Boolean>(0), Invoker13<Boolean> {

    companion object {
        @JvmStatic fun createInstance(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                3 -> return RequestBuilder11()
                else -> return null
            }
        }
    }

    private fun computeFlag(i: Int, vararg p: Any?): Any? {
        val key = i % (0x4f9f5f50 xor SwitchKey.current())
        val flag: Boolean
        when (key) {
            1 -> {
                // Walks source, then property, then invoker, to reach an AbstractValue, then
                // resolves it to a nullable Boolean.
                val prop = source.dispatch(95928) as ReflectiveProperty<*>
                val invoker = prop.dispatch(122789) as ReflectiveInvoker3
                val evt = invoker.dispatch(19461) as AbstractValue
                // Matching against true makes a null resolution count as false.
                flag = BooleanMatch.matches(ValueResolver.resolve(314646, evt) as Boolean?, true)
            }
            // Re-enters dispatch with another selector and casts whatever that case returns to
            // Boolean.
            948 -> flag = dispatch(268591) as Boolean
            else -> return super.dispatch(key, *p)
        }
        return flag
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = computeFlag(i, *p)
}
