/*
 * Lets the user pick a glucose threshold from a NumberPicker dialog and stores it as an int
 * preference. The picker's range comes from updateBounds, which chooses limits by preference key
 * and the stored very-low threshold; updatePickerItems then fills one localized entry per unit
 * step. Picker changes update currentValue, and only a positive dialog close persists it and
 * refreshes the summary. Binding the dialog reloads the persisted value in the current units and
 * selects the matching picker index.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.preference.DialogPreference
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.text.NumberFormat

class ThresholdPreference(context: Context, attrs: AttributeSet?) :
DialogPreference(context, attrs)
{
	companion object Helpers
	{
		/* Lowest value a low threshold may take, from the very-low threshold and one picker step (both in mg/dL). */
		fun minimumThreshold(veryLow: Double, step: Double): Double =
			veryLow + step
	}
	
	override fun onDialogClosed(
		result: Boolean)
	{
		super.onDialogClosed(result)
		
		if (result)
		{
			// The int written is jsonValue; onSetInitialValue and onBindDialogView read it back
			// through GlucoseValue(Int).
			persistInt(currentValue.jsonValue)
			updateSummary()
		}
	}
	
	override fun onSetInitialValue(
		restorePersistedValue: Boolean,
		defaultValue: Any?)
	{
		// The parameter shadows the field, so this.defaultValue (80) is the fallback when no Int
		// default was supplied.
		val initial = defaultValue as? Int ?: this.defaultValue
		
		currentValue = when (restorePersistedValue)
		{
			true  -> GlucoseValue(getPersistedInt(initial))
			false -> GlucoseValue(initial)
		}
		updateSummary()
		
		picker?.value = pickerIndexOf()
	}
	
	override fun onBindDialogView(
		view: View?)
	{
		super.onBindDialogView(view)
		
		picker = view?.findViewById<View>(R.id.pref_threshold_picker) as NumberPicker
		unitView = view?.findViewById<View>(R.id.threshold_unit) as TextView
		
		unitView?.text = units.symbol(context)
		
		updateBounds()
		updatePickerItems()
		
		// The persisted value replaces whatever currentValue held before, so an edit cancelled
		// earlier does not show again.
		currentValue = GlucoseValue(getPersistedInt(currentValue.jsonValue)).valueAs(units)
		updateSummary()
		
		picker?.value = pickerIndexOf()
	}
	
	override fun onGetDefaultValue(
		allocation: TypedArray?,
		key: Int): Any
	{
		// Uses the layout's integer default when present, otherwise 80.
		return allocation?.getInt(key, defaultValue)?: defaultValue
	}
	
	private val defaultValue = 80
	
	private val lowestValue = GlucoseValue(55)
	private val highestValue = GlucoseValue(300)
	
	/**
	 * updateBounds compares the limits with these defaults to decide whether a limit has already
	 * been set.
	 */
	var lowerLimit = lowestValue
		set(value)
		{
			// The limit is kept in the current units, and the picker is rebuilt unless
			// updateBounds has suppressed it.
			field = value.valueAs(units)
			updatePickerItems()
		}
	var upperLimit = highestValue
		set(value)
		{
			field = value.valueAs(units)
			updatePickerItems()
		}
	var currentValue = GlucoseValue(0)
	
	var units: GlucoseUnit
	
	var picker: NumberPicker? = null
	
	private var unitView: TextView? = null
	
	private var suppressUpdates = false
	
	init
	{
		setPositiveButtonText(context.getText(android.R.string.ok))
		setNegativeButtonText(context.getText(android.R.string.cancel))
		dialogIcon = null
		
		units = GlucoseUnit.fromApplication(context.applicationContext as MainApplication)
		
		updateBounds()
		updatePickerItems()
		
		setDialogLayoutResource(R.layout.pref_threshold)
	}
	
	/* Index of the picker entry for the given value, clamped to the picker's range. */
	fun pickerIndexOf(value: GlucoseValue = currentValue): Int =
		if (value < lowerLimit) 0 else
		if (value > upperLimit) picker?.displayedValues?.lastIndex?: 0 else
			((value - lowerLimit) / units.increment).jsonValue
	
	private fun updatePickerItems()
	{
		if (suppressUpdates) return
		
		val     low  = lowerLimit
		val     high = upperLimit
		val     unit = units
		
		// One entry per step between the limits, inclusive of both ends.
		var count    = ((high - low) / unit.increment).mgdlValue.toInt() + 1
		
		// If one more step in mmol/L lands exactly on the upper limit, an extra entry is added so
		// that limit can still be chosen.
		if (GlucoseValue(low.mmolValue + unit.increment.value * count).mmolValue == high.mmolValue)
			count++
		
		val values   = (0 until count).map {
			when (unit)
			{
				GlucoseUnit.MMOL_L -> GlucoseValue(low.mmolValue + unit.increment.value * it)
				
				GlucoseUnit.MG_DL -> GlucoseValue(low.mgdlValue + unit.increment.value * it, unit)
			}.localizedValue
		}
		
		picker?.let {
			try
			{
				it.displayedValues = values.toTypedArray()
				it.minValue = 0
				it.maxValue = values.lastIndex
				it.wrapSelectorWheel = false
				// The selected text is parsed with the default locale's NumberFormat, which
				// matches the format of the localized entries, to recover the numeric value.
				it.setOnValueChangedListener { _, _, newVal ->
					val selected = NumberFormat.getInstance().parse(values[newVal]).toDouble()
					
					currentValue = when (unit)
					{
						GlucoseUnit.MMOL_L -> GlucoseValue(selected)
						GlucoseUnit.MG_DL -> GlucoseValue(selected, unit)
					}
				}
			}
			catch (e: ArrayIndexOutOfBoundsException)
			{
				// A failure while applying the entries is logged rather than thrown.
				Log.log(268596, ThresholdPreference::class.java.simpleName, "", e)
			}
		}
	}
	
	private fun updateSummary()
	{
		summary = "${GlucoseValue(currentValue, units).localizedValue} ${units.symbol(context)}"
	}
	
	/* Sets the picker limits for the threshold this preference edits; the picker is not rebuilt here. */
	private fun updateBounds()
	{
		// Stops each limit setter from rebuilding the picker, so the caller rebuilds it once
		// afterwards.
		suppressUpdates = true
		
		// The stored very-low threshold is a string, read as a double; without one, the integer
		// resource default is used.
		val     bound50  = sharedPreferences
			?.getStringValue(context.getString(R.string.pref_target_range_very_low_key))
			?.toDouble()
			?: context.resources.getInteger(R.integer.pref_target_range_very_low_default).toDouble()
		
		// One picker step in mg/dL, used as the gap above the very-low threshold.
		val     current  = units.increment.mgdlValue
		
		// Keys that match no branch leave both limits unchanged.
		when (key)
		{
			context.getString(R.string.pref_target_range_agp_thresh_low_key) ->
			{
				if (lowerLimit == lowestValue)
					lowerLimit = GlucoseValue(55.0, units)
				
				if (upperLimit == highestValue)
					upperLimit = GlucoseValue(240.0, units)
			}
			context.getString(R.string.pref_target_range_agp_thresh_high_key) ->
			{
				if (lowerLimit == lowestValue)
					lowerLimit = GlucoseValue(55.0, units)
				
				if (upperLimit == highestValue)
					upperLimit = GlucoseValue(245.0, units)
			}
			
			context.getString(R.string.pref_target_range_day_thresh_high_key),
			context.getString(R.string.pref_target_range_night_thresh_high_key) ->
			{
				// For high thresholds the lower limit is only raised, never lowered; for example,
				// a very-low of 54 and a step of 1 give at least 55.
				GlucoseValue(minimumThreshold(bound50, current), units).also {
					if (lowerLimit < it) lowerLimit = it
				}
				
				upperLimit = GlucoseValue(301.0, units)
			}
			context.getString(R.string.pref_target_range_day_thresh_low_key),
			context.getString(R.string.pref_target_range_night_thresh_low_key) ->
			{
				// For low thresholds the lower limit always sits one step above the very-low
				// threshold.
				lowerLimit = GlucoseValue(minimumThreshold(bound50, current), units)
				
				if (upperLimit == highestValue) upperLimit = GlucoseValue(301.0, units)
			}
		}
		
		suppressUpdates = false
	}
}
