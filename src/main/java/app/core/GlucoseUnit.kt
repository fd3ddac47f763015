package app.core

import android.content.Context
import android.content.res.Resources
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.util.Locale

/**
 * The unit glucose values are shown in. Values are kept in mg/dL (the base); mmol/L values are
 * converted to and from it.
 */
enum class GlucoseUnit {
    MG_DL,
    MMOL_L;

    fun toBase(value: Double): Double = when (this) {
        MG_DL -> value
        MMOL_L -> value * MGDL_PER_MMOL
    }

    fun fromBase(base: Double): Double = when (this) {
        MG_DL -> base
        MMOL_L -> base / MGDL_PER_MMOL
    }

    /** The step between two values that can be picked: 1 mg/dL or 0.1 mmol/L. */
    val increment: GlucoseValue
        get() = when (this) {
            MG_DL -> GlucoseValue(1)
            MMOL_L -> GlucoseValue(0.1)
        }

    /** The value in this unit as shown: whole mg/dL, or mmol/L to one decimal. */
    fun format(value: Double): String = when (this) {
        MG_DL -> String.format(Locale.getDefault(), "%d", Math.round(value))
        MMOL_L -> String.format(Locale.getDefault(), "%.1f", value)
    }

    fun symbol(context: Context?): String = symbol(context?.resources)

    fun symbol(resources: Resources?): String = resources?.getString(
        when (this) {
            MG_DL -> R.string.fendaria_glucose_mgdl
            MMOL_L -> R.string.fendaria_glucose_mmol
        }
    ) ?: ""

    companion object {
        const val MGDL_PER_MMOL = 18.0

        /** The unit of the signed-in account, mg/dL when there is none. */
        @JvmStatic
        fun fromApplication(application: MainApplication): GlucoseUnit {
            val account = (application.dispatch(6) as AppGraph).dispatch(874) as ClarityAccount?
            return account?.glucoseUnit ?: MG_DL
        }

        /** The unit that a unit string of the Clarity API names. */
        @JvmStatic
        fun fromUnitString(unitString: String?): GlucoseUnit =
            if (unitString != null && unitString.contains("mmol", ignoreCase = true)) MMOL_L else MG_DL
    }
}
