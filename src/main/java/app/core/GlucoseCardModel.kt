/*
 * Turns incoming update objects into glucose-card display state held in three LiveData fields.
 * onUpdateData picks the case: a SummaryHolder feeds its summary data to the three setters, a
 * FilterSpec passes null to each, and any other object is ignored. The average and
 * standard-deviation setters do not write the fields directly; each builds an updater object from
 * this model and the data and hands it to contextDelegate.contextDependentOp. The third setter
 * does nothing unless a subclass overrides it. The getters return 0.0 when statistics are absent.
 */
package app.core

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData

@Retained
abstract class GlucoseCardModel(
    metricValues: Int,
    @Retained val contextDelegate: ViewHost2,
    @Retained var unit: GlucoseUnit
) : BaseHelpFragment(metricValues, R.string.glucoseCard_header) {

    @Retained
    var averageGlucose = MutableLiveData<FieldSpec>()

    @Retained
    var standardDeviation = MutableLiveData<FieldSpec>()

    @Retained
    var gmiOrEa1c = MutableLiveData<ItemInfo>()

    override fun onUpdateData(@Retained data: Any) {
        when (data) {
            is SummaryHolder -> {
                setAverageGlucose(data.summary.data)
                setStandardDeviation(data.summary.data)
                setGmiOrEa1c(data.summary.data)
            }
            is FilterSpec -> {
                setAverageGlucose(null)
                setStandardDeviation(null)
                setGmiOrEa1c(null)
            }
            else -> {
                // do nothing
            }
        }
    }

    @Retained
    @VisibleForTesting
    fun setAverageGlucose(@Retained summaryData: SummaryData?) {
        contextDelegate.contextDependentOp(AverageGlucoseUpdater(this, summaryData))
    }

    @Retained
    @VisibleForTesting
    open fun setStandardDeviation(@Retained summaryData: SummaryData?) {
        contextDelegate.contextDependentOp(StandardDeviationCard(this, summaryData))
    }

    // Empty by default.
    open fun setGmiOrEa1c(@Retained summaryData: SummaryData?) {
    }

    open fun getGlucoseMean(@Retained summaryData: SummaryData): Double {
        return summaryData.glucose.statistics?.mean ?: 0.0
    }

    open fun getStdDev(@Retained summaryData: SummaryData): Double {
        return summaryData.glucose.statistics?.stdDev ?: 0.0
    }

    /**
     * Both a stdDev value and more than one sample are needed, and a null nValues counts as 0; for
     * example, nValues 1 gives false even when stdDev is present.
     */
    open fun shouldShowStdDev(@Retained summaryData: SummaryData?): Boolean {
        return summaryData?.glucose?.statistics?.stdDev != null &&
            (summaryData?.glucose?.statistics?.nValues ?: 0) > 1
    }
}
