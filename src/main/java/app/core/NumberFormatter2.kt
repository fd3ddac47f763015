/*
 * Formats a Kind5 tag and a Number as display text for TrendChart. The two-argument invoke passes
 * both values into the selector switch, where one remainder does the formatting and all others
 * fall through to LambdaBase. The companion holds an unrelated static helper that turns a Long
 * into an Int through ViewFinder and SuspendLambda3.
 */
package app.core

import java.text.DecimalFormat
import java.text.NumberFormat

@Keep2
class NumberFormatter2(val owner: TrendChart) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun formatValue(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2259 -> {
                val kind = os[0] as Kind5
                val num = os[1] as Number
                // The number is truncated to Int before either branch, so 3.7 arrives as 3 in
                // both.
                val intValue = num.toInt()
                val owner = this.owner

                if (kind == Kind5.INTEGER) {
                    intValue.toString()
                } else {
                    // Non-integer kinds take their double from Kind5.convert applied to the
                    // truncated int, not from the original Number.
                    val doubleValue = Kind5.convert(260919, intValue) as Double
                    // The instance uses the default locale, so the decimal separator follows the
                    // device settings.
                    val numberInstance = NumberFormat.getNumberInstance()
                    // The digit settings apply only to a DecimalFormat: then exactly one fraction
                    // digit is shown, so 5.0 prints as "5.0" and 0.46 as "0.5" in an English
                    // locale.
                    if (numberInstance is DecimalFormat) {
                        numberInstance.isDecimalSeparatorAlwaysShown = true
                        numberInstance.maximumFractionDigits = 1
                        numberInstance.minimumFractionDigits = 1
                        numberInstance.minimumIntegerDigits = 1
                    }
                    val formatted = numberInstance.format(doubleValue)
                    formatted.toString()
                }
            }
            else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return formatValue(i, *os)
    }

    override fun invoke(receiver: Any?, args: Any?): Any? {
        // receiver becomes os[0], which must be a Kind5, and args becomes os[1], which must be a
        // Number, or the casts in formatValue throw.
        return formatValue(75162, receiver, args)
    }

    companion object {
        @JvmStatic
        fun longToInt(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = os[0] as Long
                    // Remainder 2 passes the Long through ViewFinder.shiftLong and gives the
                    // result to SuspendLambda3.varintLength, whose Int is returned; other
                    // remainders give null.
                    val shifted = ViewFinder.shiftLong(353006, value) as Long
                    val result = SuspendLambda3.varintLength(11519, shifted) as Int
                    result
                }
                else -> null
            }
        }
    }
}
