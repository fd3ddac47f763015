/*
 * Holds a header matrix together with rows of FloatPoint arrays, and its companion offers two
 * helpers: one formats a number to exactly one decimal place, and one checks whether an Attachable
 * is enabled. The check accepts only Description values and fails with a composed message for any
 * other type.
 */
package app.core

import java.text.DecimalFormat
import java.text.NumberFormat

class ChartSeries(
    @KeepMarker4
    val header: BitMatrix,
    @KeepMarker4
    val rows: List<Array<FloatPoint>>
){
    companion object {
        /**
         * Uses the default locale's number format. When that format is a DecimalFormat it forces
         * one fraction digit and at least one integer digit, so in an English locale 3 gives "3.0"
         * and 0.5 gives "0.5". Any other format type formats the value with its own defaults.
         */
        fun formatValue(scalar: Double): String {
            val formatter = NumberFormat.getNumberInstance()
            return if (formatter is DecimalFormat) {
                formatter.isDecimalSeparatorAlwaysShown = true
                formatter.maximumFractionDigits = 1
                formatter.minimumFractionDigits = 1
                formatter.minimumIntegerDigits = 1
                formatter.format(scalar)
            } else formatter.format(scalar)
        }

        fun isEnabled(checker: DispatchableApi, value: Attachable): Boolean {
            // require throws IllegalArgumentException for non-Description values. The message
            // builder runs only on that failure path and appends the value and the name
            // ClassRegistry returns for its class.
            require(value is Description) {
                buildString {
                    this.append(run {
                        val key = (cdl.i() xor 0x30a4).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.gbk()) {
                            val c = reader.Cbk()
                            val coder = CharCodec.of(c)
                            codes[count] = coder.DlP(key + count + coder.plP(c))
                            // (a and 1) + (a or 1) equals a + 1, so count advances by one per
                            // step; from 2 it gives 0 + 3 = 3.
                            count = (count and 1) + (count or 1)
                        }
                        String(codes, 0, count)
                    })
                    append(value)
                    val first = cdl.i()
                    val second = cdl.i()
                    append(
                        dHi.A(
                            "",
                            ((first or 0x3de0) and (first.inv() or 15840.inv())).toShort(),
                            ((second or 0xa37) and (second.inv() or 2615.inv())).toShort()
                        )
                    )
                    append(ClassRegistry.lookup(value.javaClass))
                }
            }
            // The value has passed the require above, so it is smart-cast to Description here.
            return value.isEnabled()
        }
    }
}
