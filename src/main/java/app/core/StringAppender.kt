/*
 * Appends strings to the StringBuilder given at construction, acting as a one-argument function
 * object, and returns what BuilderOps.process makes of the builder after each append. Its
 * companion compares two boolean arrays.
 */
package app.core

import java.util.Arrays

@Keep
class StringAppender(
    @JvmField val builder: StringBuilder,
) : LambdaBase<StringBuilder>(1), Dispatchable16<String, StringBuilder> {
    // Dispatch codes are reduced by a runtime-derived modulus before matching;
    // unknown codes go to the base class with the reduced value.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor RuntimeKey.value())
        when (key) {
            1 -> {
                val text = args[0] as String
                // Every call on one instance adds to the same builder, so text accumulates across
                // calls.
                builder.append(text)
                return BuilderOps.process(builder)
            }
            1298 -> return dispatch(46045, args[0] as String?) as StringBuilder?
        }
        // The base class receives the already reduced key, not the original code.
        return super.dispatch(key, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                3 -> {
                    val left = args[0] as BooleanArray?
                    val right = args[1] as BooleanArray?
                    return Arrays.equals(left, right)
                }
            }
            return null
        }
    }
}
