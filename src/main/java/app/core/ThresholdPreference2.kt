/*
 * Lets the user pick an integer from a generated list of thresholds in a dialog and stores it as
 * the preference's persisted int. setConfiguration fills the list and unit label and should run
 * before the dialog is bound, because binding sizes the NumberPicker from that list. The picker
 * works on indexes into the list, which getIndexForValue derives from the current value. The value
 * is persisted only when the dialog closes with the positive button.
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

@KeepMarker4
class ThresholdPreference2(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {
    private var picker: NumberPicker? = null
    private val defaultValue: Int = 0
    private var value: Int = defaultValue
    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var thresholds = arrayOf<Int>()
    private var unitLabel = ""
    private var unitView: TextView? = null
    private var step = 1

    init {
        positiveButtonText = this.context.getText(android.R.string.ok)
        negativeButtonText = this.context.getText(android.R.string.cancel)
        dialogIcon = null
        dialogLayoutResource = R.layout.pref_threshold
    }

    fun getValue(): Int = value

    fun getIndexForValue(value: Int): Int {
        val index = thresholds.indexOf(value)
        // A value missing from the list selects the first entry; for thresholds 5, 10, 15 and
        // value 12 the index is 0.
        return if (index >= 0) index else 0
    }

    fun setConfiguration(min: Int, max: Int, step: Int, unitLabel: String) {
        minValue = min
        maxValue = max
        this.step = step
        this.unitLabel = unitLabel
        this.thresholds = BaseViewModel.Companion.call(276266, min, max, step) as Array<Int>
    }

    fun show() {
        showDialog(null)
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (!positiveResult) return
        persistInt(value)
    }

    override fun onBindDialogView(view: View?) {
        super.onBindDialogView(view)
        this.picker = view?.findViewById<View>(R.id.pref_threshold_picker) as NumberPicker

        this.unitView = view!!.findViewById<View>(R.id.threshold_unit) as TextView
        this.unitView?.text = unitLabel

        this.picker?.let { pk ->
            try {
                val labels = thresholds.map { it.toString() }.toTypedArray()
                // The labels shown are the threshold numbers, while the picker's own range is 0 to
                // size minus 1, so its value is an index into thresholds.
                pk.displayedValues = labels
                pk.minValue = 0
                pk.maxValue = thresholds.size - 1
                pk.wrapSelectorWheel = false
                pk.setOnValueChangedListener(PickerValueListener(this))
            } catch (e: Exception) {
                kki.WRN(268596, ThresholdPreference2::class.java.simpleName, StringDecoder6.decode("", (KeySeed.value() xor 0x2bdb).toShort()), e)
            }
        }
        this.picker?.value = getIndexForValue(value)
    }

    override fun onGetDefaultValue(a: TypedArray?, index: Int): Any {
        return a?.getInt(index, defaultValue) ?: defaultValue
    }

    override fun onSetInitialValue(restorePersisted: Boolean, default: Any?) {
        // A default that is not an Int falls back to 0. When restoring, the stored int wins, and
        // the default applies only if nothing is stored.
        val initial = default as? Int ?: defaultValue
        value = if (restorePersisted) {
            getPersistedInt(initial)
        } else {
            initial
        }
    }
}
