/*
 * Given a Context, formats the summary's target ranges in the host's glucose unit and publishes
 * the result to the view model: the display's code goes to stringEvents, and a ChartPoint chosen
 * by its enabled flag goes to eventQueue. dispatch reduces its selector modulo a value mixed from
 * KeyState.key(), handles one selector itself and passes the rest to LambdaBase. A static helper
 * turns a char array into a sorted list.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.summary.model.SummaryData

@Keep2
class TargetRangeLoader(@JvmField val viewModel: SummaryViewModel, @JvmField val summary: SummaryData) :
    LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

    private fun applyTargetRanges(context: Context): UnitValue {
        val resources = context.resources
        val appGlucoseUnit = viewModel.host.appGlucoseUnit

        summary.targetRanges.getTargetRangesDisplay(
            appGlucoseUnit,
            resources,
        ).apply {
            // The code is posted before the ChartPoint, so both updates go out on each call.
            this@TargetRangeLoader.viewModel.stringEvents.postValue(
                this.code,
            )
            // Enabled posts ChartPoint(0, 8) and disabled posts ChartPoint(8, 0), so the two
            // states swap the arguments.
            if (this.enabled) {
                this@TargetRangeLoader.viewModel.eventQueue.postValue(
                    ChartPoint(0, 8),
                )
            } else {
                this@TargetRangeLoader.viewModel.eventQueue.postValue(
                    ChartPoint(8, 0),
                )
            }
        }
        return UnitValue.instance
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor KeyState.key())
        return when (selector) {
            // p[0] must be a Context; every other selector goes to the superclass as the reduced
            // value, not the original i.
            1298 -> applyTargetRanges(p[0] as Context)
            else -> super.dispatch(selector, *p)
        }
    }

    companion object {
        // Selector 2: boxes the chars, sorts them and returns them as a list.
        @JvmStatic
        fun requireCharacters(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val chars = p[0] as CharArray
                    // A null result from the conversion skips sorting and goes to the throw below.
                    val characters = CharArrayOps.invokeStatic(161156, chars) as Array<Char>?
                    if (characters != null) {
                        // The array is sorted before the list is built, so the returned list sees
                        // the sorted order.
                        ArraySorting.invokeStatic(280106, characters)
                        return ArrayViews.asList(characters)
                    }
                    // Decodes the exception message.
                    val key = BitBlend.combine(KeyBase.value(), 4067).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        val doubled = IntPlus.sum(key, key)
                        codes[length] = glyph.encode(
                            IntSum.sum(IntAdd.sum((doubled and key) + (doubled or key), length), glyph.decode(code)),
                        )
                        length = IntPlus.sum(length, 1)
                    }
                    throw NullResultException(String(codes, 0, length))
                }
            }
            return null
        }
    }
}
