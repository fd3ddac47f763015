/*
 * Holds a Binding5 and exposes it by keyed dispatch, with static helpers for resolving a
 * dispatchable and picking the larger of two comparables.
 */
package app.core

@KeepMarker4
internal class ComparableHolder(@JvmField val value: Binding5) : LambdaBase<Binding5>(0), Invoker13<Binding5?> {
    // Routes keyed calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reducedCode) {
            1 -> value
            // Re-enters this same dispatch with another code and casts whatever it returns.
            948 -> dispatch(211036) as Binding5?
            else -> super<LambdaBase>.dispatch(reducedCode, *args)
        }
    }

    companion object {
        @JvmStatic
        fun resolve(target: DeprecatedDispatchable?, argument: Argument): Dispatchable134? {
            return ClickForwarder2.dispatchStatic(337658, target, argument) as Dispatchable134?
        }

        @JvmStatic
        fun max(a: Comparable<Any?>, b: Comparable<*>): Comparable<*> {
            // Ties return a; comparing 3 with 5 returns 5.
            return if (a.compareTo(b) < 0) b else a
        }
    }
}
