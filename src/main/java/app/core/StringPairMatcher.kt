/*
 * Two-argument function object, shared through INSTANCE, whose invoke routes both arguments to a
 * branch that casts them to String and tests them against decoded constants. That test is true
 * when the first string equals the second combined by StringOps.combine with a decoded string, or
 * when the second alone equals another decoded string.
 */
package app.core

@Keep2
class StringPairMatcher : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    private fun dispatchMatch(code: Int, vararg args: Any?): Any? {
        return when (val mutated = code % (0x4f9f5f50 xor KeySource.key())) {
            1 -> {
                val pattern = args[0] as String
                val candidate = args[1] as String
                pattern == StringOps.combine(candidate, StringDecoder6.decodeString("", ViewStyle.mix(KeySource.key(), 21939).toShort()))
                        || candidate == StringDecoder.decode("", (SecondaryKey.value() xor 0xffffdfdb.toInt()).toShort())
            }
            2259 -> {
                val first = args[0]
                val second = args[1]
                dispatch(203362, first as String?, second as String?) as Boolean
            }
            else -> super.dispatch(mutated, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchMatch(code, *args)
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return dispatchMatch(155739, arg1, arg2)
    }

    companion object {
        @JvmField
        val INSTANCE = StringPairMatcher()
    }
}
