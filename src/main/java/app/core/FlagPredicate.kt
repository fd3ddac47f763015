/*
 * Acts as a one-argument Boolean predicate that casts its argument to SealedBase and delegates the
 * decision to dispatchStatic. Unmatched reduced codes go to LambdaBase.
 */
package app.core

@KeepMarker4
internal object FlagPredicate : LambdaBase<Boolean>(1), Dispatchable {
    private fun evaluate(stateCode: Int, vararg args: Any?): Any? {
        val reduced = stateCode % (0x4f9f5f50 xor fakeKey())
        return when (reduced) {
            1298 -> {
                val subject = args[0] as SealedBase
                // A non-Boolean result from dispatchStatic throws ClassCastException here.
                dispatchStatic(145808, subject) as Boolean
            }
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    override fun dispatch(stateCode: Int, vararg args: Any?): Any? {
        return evaluate(stateCode, *args)
    }
}
