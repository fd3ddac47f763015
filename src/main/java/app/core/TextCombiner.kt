/*
 * Joins two values as prefix, a decoded separator and suffix; invoke reaches combine through
 * handle.
 */
package app.core

@Keep2
object TextCombiner : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    private fun combine(prefix: String, suffix: BaseContinuation): Any? =
        if (prefix.length == 0) {
            suffix.toString()
        } else {
            prefix + StringDecoder.decodeString("", KeyBlender.blend(KeySeed.value(), -13992).toShort()) + suffix
        }

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            2259 -> combine(args[0] as String, args[1] as BaseContinuation)
            else -> super<LambdaBase>.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override operator fun invoke(first: Any?, second: Any?): Any? = handle(351426, first, second)
}
