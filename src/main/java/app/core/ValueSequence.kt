/*
 * A lambda that holds one Binding5 value and returns it on one message code. Other codes either
 * redirect to another code or go to LambdaBase. Its companion finds the first element of an
 * Iterable that a predicate accepts.
 */
package app.core

class ValueSequence(val value: Binding5) : LambdaBase<Binding5>(0), Invoker13<Binding5> {

    private fun handle(m: Int, vararg args: Any?): Any? {
        val code = m % (0x4f9f5f50 xor Key.value())
        when (code) {
            1 -> return value
            // This re-dispatches as 310798, so its result depends on which case that code's
            // remainder selects.
            948 -> return dispatch(310798) as Binding5?
        }
        return super.dispatch(code, *args)
    }

    override fun dispatch(msg: Int, vararg args: Any?): Any? = handle(msg, *args)

    companion object {
        @JvmStatic
        fun findFirst(m: Int, vararg args: Any?): Any? {
            when (m % (0x4f9f5f50 xor Key.value())) {
                3 -> {
                    val iterable = args[0] as Iterable<Any?>
                    val predicate = args[1] as Dispatchable16<*, *>
                    val it = iterable.iterator()
                    while (it.hasNext()) {
                        val e = it.next()
                        // The first element for which the predicate returns true is returned; if
                        // none matches the result is null, which looks the same as a matching null
                        // element.
                        if (predicate.dispatch(243029, e) as Boolean) return e
                    }
                    return null
                }
            }
            return null
        }
    }
}
