/*
 * Formats an integer as locale-dependent text, first converting it according to a Kind5 unit;
 * invoke forwards both arguments to dispatch with a fixed selector.
 */
package app.core

import java.text.NumberFormat

@KeepMarker4
class NumberFormatter : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    companion object {
        val INSTANCE = NumberFormatter()
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            2259 -> {
                val unit = args[0] as Kind5
                var value = (args[1] as Number).toInt()
                when (unit) {
                    // CONVERTED values go through Kind5.fromCode and are rounded back to an Int;
                    // PLAIN values pass unchanged; any other unit throws ParcelException.
                    Kind5.CONVERTED -> value = NumberRounding.roundDouble(Kind5.fromCode(260919, value) as Double)
                    Kind5.PLAIN -> {}
                    else -> throw ParcelException()
                }
                // Uses the default locale's grouping and digits, so 12345 may print as "12,345" in
                // one locale and differently in another.
                return NumberFormat.getInstance().format(value)
            }
            else -> return super.dispatch(index, *args)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(286197, p1, p2)
    }
}
