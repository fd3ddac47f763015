/*
 * Two-argument function object. Its dispatch reduces the incoming id by a modulus derived from
 * KeyState.key(), returns 1 for one id and passes every other id to the base class.
 */
package app.core

@Keep2
object ArgCheckFunction : LambdaBase<Any>(2), BinaryOp<Any, Any, Any?> {

    private fun checkArgs(i: Int, vararg args: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            2259 -> 1
            else -> super.dispatch(id, *args)
        }
    }

    override fun invoke(p1: Any, p2: Any): Any? = checkArgs(209457, p1, p2)
    override fun dispatch(i: Int, vararg os: Any?): Any? = checkArgs(i, *os)
}
