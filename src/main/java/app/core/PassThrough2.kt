/*
 * Shared identity-function object with arity one; all other codes defer to LambdaBase.
 */
package app.core

class PassThrough2 : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    // returns its single argument unchanged
    override fun dispatch(action: Int, vararg args: Any?): Any? = when (val key = action % (0x4f9f5f50 xor KeyState.current())) {
        1298 -> args.get(0)
        else -> super.dispatch(key, *args)
    }

    companion object {
        /**
         * Single shared instance; the class declares no state of its own.
         */
        @JvmField
        val INSTANCE : PassThrough2 = PassThrough2()
    }

}
