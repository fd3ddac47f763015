/*
 * Acts as a function that returns its ConstraintTarget argument unchanged for one branch code.
 * Every other code is forwarded to LambdaBase's dispatch as is.
 */
package app.core

@Keep2
object IdentityFunction : LambdaBase<ConstraintTarget>(1), Dispatchable16<ConstraintTarget, ConstraintTarget> {

    private fun dispatchApply(a: Int, vararg os: Any?): Any? {
        val code = a % (0x4f9f5f50 xor Constants3.key())
        return when (code) {
            1298 -> {
                val target = os[0] as ConstraintTarget
                target
            }
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(a: Int, vararg os: Any?): Any? {
        return dispatchApply(a, *os)
    }
}
