/*
 * A one-argument predicate that returns true for any non-null argument, reached through dispatch
 * and shared as one instance.
 */
package app.core

/** Tells whether its argument is non-null. */
@Keep2
class ObjectInstanceCheck :
LambdaBase<Boolean>(1), Dispatchable16<Any?, Boolean> {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            1298 -> {
                val value = args[0]
                // The check value is Any is false only for null.
                return value is Any
            }
        }
        return super.dispatch(key, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectInstanceCheck()
    }
}
