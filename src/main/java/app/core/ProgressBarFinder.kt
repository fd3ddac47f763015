/*
 * Looks up a progress bar in a WebDialogFragment's view tree. Static helpers read a short from an
 * array with a fallback and parse decimal text.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import java.math.BigDecimal
import java.math.MathContext

@Keep4
public final class ProgressBarFinder public constructor(public val container:
        WebDialogFragment) : LambdaBase<ProgressBar>(0), Invoker13<ProgressBar>{
    public override fun dispatch(operationId: Int, vararg args: Any?): Any? {
        val operation = operationId % (0x4f9f5f50 xor CallKey.get())
        return when (operation) {
            948 -> {
                // Searches the ViewGroup obtained from the container, and a missing view or one of
                // another type yields null through the safe cast.
                val view = (WebDialogFragment.call(153487, container) as ViewGroup)
                        .findViewById<View>(ViewIds.progressBar)
                view as? ProgressBar
            }
            else -> super.dispatch(operation, *args)
        }
    }

    public companion object {
        @JvmStatic
        public fun parseDecimal(operationId: Int, vararg args: Any?): Any? {
            var number: Number? = null
            when (operationId % (0x4f9f5f50 xor CallKey.get())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val index = args[1] as Int
                    val defaultValue = args[2] as Dispatchable16<*, *>
                    // Reads values at index when it lies between 0 and the bound ArrayIndices
                    // returns, inclusive. Otherwise it asks defaultValue for the index and unwraps
                    // its ShortBoxer data.
                    number = if (index >= 0 && index <= (ArrayIndices.call(287809, values) as Int))
                        ShortArrayAccess.dispatchStatic(291614, values, index) as Short
                    else (defaultValue.dispatch(354302, index) as ShortBoxer).data
                }
                3 -> {
                    val text = args[0] as String
                    val context = args[1] as MathContext
                    number = null
                    try {
                        // Text is parsed only when NumberSyntax accepts it, and the MathContext
                        // rounds the result. For example, 1.25 with MathContext(2), which rounds
                        // HALF_UP, gives 1.3.
                        if (NumberSyntax.instance.dispatch(157324, text) as Boolean) {
                            number = BigDecimal(text, context)
                        }
                    } catch (e: NumberFormatException) {
                        // not a valid decimal, the result stays null
                    }
                }
                else -> return null
            }
            return number
        }
    }
}
