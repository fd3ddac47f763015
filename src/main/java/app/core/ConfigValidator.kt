/*
 * Acts as a dispatch target with a single recognized branch that casts two arguments and returns
 * null. Every other code also yields null.
 */
package app.core

@KeepMarker4
internal object ConfigValidator : DispatchTarget {
    private fun validate(stateCode: Int, vararg args: Any?): Any? = when (stateCode % (0x4f9f5f50 xor fakeKey())) {
        750 -> {
            // Only the argument types are checked.
            val subject = args[0] as DispatchSubject
            // An argument of the wrong type throws ClassCastException. Otherwise nothing is done
            // with the values.
            val invoker = args[1] as ReflectiveInvoker
            null
        }
        else -> null
    }

    override fun dispatch(stateCode: Int, vararg args: Any?): Any? {
        return validate(stateCode, *args)
    }
}
