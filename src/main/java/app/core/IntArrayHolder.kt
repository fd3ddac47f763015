/*
 * Holds an IntArray as a LambdaBase-derived invoker whose results are IntArrayResult values.
 * Instance dispatch reduces the id and then takes one of three paths: it hands the array to
 * ResultFactory, re-enters its own dispatch with another id, or falls back to the base class. The
 * static route takes a resolver and a call. It returns the refined resolution when both resolver
 * steps give a value, and the original call otherwise.
 */
package app.core

@KeepMarker4
class IntArrayHolder(@JvmField val values: IntArray) : LambdaBase<IntArrayResult>(0),
    Invoker {

    // Routes an encoded call id; unknown ids go to the base class.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        // Unknown ids are forwarded already reduced, so the base class receives the remainder
        // rather than the original code.
        val reduced = code % (0x4f9f5f50 xor RuntimeKey.value())
        val result: IntArrayResult?
        when (reduced) {
            1 -> result = ResultFactory.staticDispatch(184178, values) as IntArrayResult?
            948 -> result = dispatch(38371) as IntArrayResult?
            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                3 -> {
                    // args[0] must be a CallResolverImpl, and any other CallResolver fails this
                    // cast.
                    val resolver: CallResolver = args[0] as CallResolverImpl
                    var call = args[1] as Call
                    val resolved = resolver.dispatch(134575, call) as ResolvedCall?
                    if (resolved != null) {
                        val refined = resolver.dispatch(218996, resolved, true) as ResolvedCall?
                        if (refined != null) {
                            // Only a non-null result from the second step replaces the call. A
                            // null at either step returns the input call unchanged.
                            call = refined
                        }
                    }
                    return call
                }
                else -> return null
            }
        }
    }
}
