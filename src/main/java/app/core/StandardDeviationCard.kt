/*
 * Callable that takes a Context and fills the view model's standard-deviation field. It always
 * resolves the title. It then posts either the formatted deviation with its unit label or blank
 * text, depending on whether a summary exists and the view model allows showing it.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import com.fendaria.clarity.mobile.summary.model.SummaryData

@Keep2
class StandardDeviationCard(
    @JvmField val viewModel: GlucoseCardModel,
    @JvmField val summary: SummaryData?
) : LambdaBase<NoResult>(1), Dispatchable16<Context, NoResult> {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            1298 -> {
                // Standard deviation
                val context = args[0] as Context
                val title: String = context.getString(R.string.glucoseCard_standardDeviation)
                // Copied to a local so the null check smart-casts for the calls below.
                val summary = this.summary
                if (summary != null && viewModel.shouldShowStdDev(summary)) {
                    val unit = viewModel.contextDelegate.appGlucoseUnit
                    // The deviation is wrapped with the app's glucose unit, so its localized text
                    // matches the unit label fetched next.
                    val localizedValue = GlucoseValue(viewModel.getStdDev(summary), unit).localizedValue
                    val unitLabel = unit.dispatch(53722, viewModel.contextDelegate.viewContext) as String
                    viewModel.standardDeviation.postValue(
                        FieldSpec(
                            title,
                            localizedValue,
                            unitLabel,
                            0,
                            8
                        )
                    )
                } else {
                    // The fallback keeps the title, blanks the value and unit, and swaps the two
                    // trailing integers relative to the branch above.
                    viewModel.standardDeviation.postValue(
                        FieldSpec(
                            title,
                            "",
                            "",
                            8,
                            0
                        )
                    )
                }
                NoResult.instance
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // args[1] is only cast, so a non-Double argument throws even though its value
                    // is unused.
                    val value = args[0] as Int
                    args[1] as Double
                    (ValueTable.dispatchStatic(145808, value) as Int) + 8
                }
                else -> null
            }
        }
    }
}
