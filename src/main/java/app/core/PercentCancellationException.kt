/*
 * A CancellationException whose message is built by startMessage at construction. Its
 * fillInStackTrace captures a trace only when a runtime flag is on, and otherwise returns the
 * exception with no trace recorded. Static selector 2 formats a percentage for the current locale
 * and returns the formatted text together with the same text with the percent sign removed.
 */
package app.core

import java.text.NumberFormat
import java.util.concurrent.CancellationException

@Keep
class PercentCancellationException : CancellationException(startMessage()) {
    override fun fillInStackTrace(): Throwable = dispatch(191853) as Throwable

    fun dispatch(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            // The stack trace is only filled in when the flag is set.
            if (RuntimeFlags.lookup(118951) as Boolean) {
                super.fillInStackTrace()
            }
            // The exception is returned whether or not the trace was filled, so throwing it works
            // either way.
            this
        }
        else -> null
    }

    companion object {
        @JvmStatic
fun formatPercentPair(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    2 -> {
        val fraction = ctx[0] as Double
        val digits = ctx[1] as Int
        val percentFormat: NumberFormat = NumberFormat.getPercentInstance()
        // A minimum of digits fraction places keeps trailing zeros, so 12 with digits 1 shows as
        // 12.0%.
        percentFormat.setMinimumFractionDigits(digits)
        val scale: Double = Math.pow(10.0, digits.toDouble())
        // The input is already in percent units: fraction 12.345 with digits 1 gives 123.45. If
        // roundDouble gives 123.0, dividing by 1000 gives 0.123, which the percent format shows as
        // 12.3%.
        val formatted: String = percentFormat.format(NumberRounding.roundDouble(fraction * scale) / (scale * 100.0))
        val zero: String = NumberFormat.getInstance().format(0L)
        val zeroPercent: String = NumberFormat.getPercentInstance().format(0.0)
        // Strips the digit from a formatted zero percent to get the bare percent sign.
        val percentSign = StringFunctions.call(218797, zeroPercent, zero, "", false, 4, null) as String
        // Removing the percent sign leaves only the number, with the locale's separators, as the
        // second element of the pair.
        val number = StringFunctions.call(218797, formatted, percentSign, "", false, 4, null) as String
        ValuePair(formatted, number)
    }
    else -> null
}
        private fun startMessage(): String {
            val first = RandomSeeds.nextSeed()
            val second = RandomSeeds.nextSeed()
            // Each short is a fresh seed xor-ed with a fixed constant, so the two keys come from
            // new seeds on every construction.
            return ClearFieldTask.decodeString(
                "",
                ((11102.inv() and first) or (first.inv() and 0x2b5e)).toShort(),
                ((16002.inv() and second) or (second.inv() and 0x3e82)).toShort()
            )
        }
    }
}
