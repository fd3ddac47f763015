/*
 * A two-argument operation whose invoke forwards both values to dispatch, where remainder 2259
 * answers the constant 1.
 */
package app.core

object ParamChecker2 : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    override fun invoke(contextDetails: Any?, appUserDetails: Any?): Any? {
        return dispatch(117369, contextDetails, appUserDetails)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val op = i % (0x4F9F5F50 xor KeyState.key())) {
            2259 -> 1
            else -> super.dispatch(op, *os)
        }
    }
}
