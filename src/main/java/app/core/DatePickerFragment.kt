/*
 * Shows a date picker set up from fragment arguments and sends the chosen date to the target
 * fragment's view model. onCreateDialog reads the dates, tag and title and keeps the tag and title
 * in fields. onDateSet later passes those stored values along with the picked date.
 */
package app.core

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import java.util.Calendar

@Keep
class DatePickerFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    var pickerTag: String = ""

    var title: String = ""

    @Keep
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        var initialDate = 0L

        // Bundle.getLong gives 0 for a missing key, so a bound that is not supplied becomes epoch
        // millisecond 0.
        val minDate = arguments?.getLong(minDateKey) ?: 0L

        val maxDate = arguments?.getLong(maxDateKey) ?: 0L

        arguments?.getLong(initialDateKey)?.let {
            initialDate = it
        }

        pickerTag = arguments?.getString(tagKey) ?: ""
        title = arguments?.getString(titleKey).orEmpty()

        val calendar = Calendar.getInstance().apply {
            timeInMillis = initialDate
        }

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed in unchanged.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        return DatePickerDialog(context!!, this, year, month, day).also {
            it.datePicker.minDate = minDate
            it.datePicker.maxDate = maxDate
        }
    }

    /**
     * Does nothing unless the target is a CardHolderFragment whose view model implements
     * PickerCallback; the month is still zero-based here.
     */
    @Keep
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        (targetFragment as? CardHolderFragment)?.baseViewModel?.let { (it as? PickerCallback)?.onDatePickerWidget(year, month, dayOfMonth, title, pickerTag) }
    }

    companion object {
        private val initialDateKey = TextDecoder2.decode("摅㻵阵ᖟ⣂䪼\uE910ᫌ⼳⨨慗", 9065959712383L.toShort())
        private val minDateKey = StringDecoder3.decodeString("埫ⳕ\uEE5B棸㊨", 12183292988189L.toShort())
        private val maxDateKey = ProviderHolder9.decode("Ὓ\uEFEE⣫䀂佖垑ⶑ\uDBB6\uE9B7勁│㭬䨱⣛", 16703741585063L.toShort(), 31376495670494L.toShort())
        private val titleKey = ClearFieldTask.decodeString("㤰ࣦ࣡⁣㈑", 8941454851312L.toShort(), 19880444821621L.toShort())
        private val tagKey = TextCodecKt.decodeString("勭㫬ī⾠㞅┠", 33846380960641L.toShort(), 16133872243202L.toShort())
    }

}
