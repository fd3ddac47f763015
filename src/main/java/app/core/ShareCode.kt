/*
 * Wraps a value and tag name in a delegate built with this instance, and offers static helpers
 * that filter characters and sum integers through callbacks.
 */
package app.core

import com.google.gson.annotations.SerializedName

open class ShareCode(
    value: String?,
    tagName: String?
) {
    @SerializedName(value = "", alternate = [])
    private val delegate = TaggedName(this, value, tagName)

    companion object {
        /**
         * Collects the characters of [sequence] for which [predicate] is false.
         */
        @JvmStatic
        fun filterNot(sequence: CharSequence, predicate: Callback): StringBuilder {
            val builder = StringBuilder()
            var index = 0
            // The loop reads the length on each pass, so an empty sequence returns an empty
            // builder.
            while (index < sequence.length) {
                val charAt = sequence[index]
                // The callback's result is cast to Boolean, and kept characters stay in their
                // original order.
                if (!(predicate.dispatch(273725, charAt) as Boolean)) {
                    builder.append(charAt)
                }
                index++
            }
            return builder
        }

        /**
         * Sums the unsigned values that [selector] maps each element of [values] to.
         */
        @JvmStatic
        fun sumBy(values: IntArray, selector: Callback): Int {
            var sum = 0
            for (value in values) {
                // The sum wraps on Int overflow, and an empty array gives 0.
                sum += (selector.dispatch(365813, IntBox.box(value)) as IntBox).data
            }
            return sum
        }
    }
}
